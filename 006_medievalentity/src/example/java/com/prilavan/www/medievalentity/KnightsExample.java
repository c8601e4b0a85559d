/*
 * Command-line demo of the knight mod: after starting the main and client entrypoints it prints
 * each entity type's group, size and movement speed, every biome category's spawn entries, each
 * spawn egg's colours and each renderer's texture. It then spawns one knight by path and prints
 * its slots and goals. Finally it drives the knight's class_1366 goal through start, a number of
 * ticks and stop, printing the attacking flag after each step.
 */
package com.prilavan.www.medievalentity;

import java.util.Comparator;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1366;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_5134;
import net.minecraft.class_898;
import stubs.fabric.Game;

/**
 * Runs the mod's main and client entrypoints as Fabric does and prints what they registered, then
 * spawns a knight of the type given, prints its equipment and goals, and runs its attack goal,
 * printing its attacking flag each tick.
 *
 * Arguments: [<entity type path> [<ticks> [in-reach]]], for example knight_forest 25 in-reach;
 * with in-reach the knight's target is within its reach, so it hits it whenever it can.
 */
public class KnightsExample {

    public static void main(String[] args) throws Exception {
        // The client entrypoint is needed for the renderer registry read below.
        Game.start(List.of(), "main", "client");
        class_1937 world = new class_1937();
        for (class_1299<?> type : class_2378.field_11145) {
            System.out.println("type " + class_2378.field_11145.method_10221(type) + ": group " + type.group + ", size "
                    + type.dimensions.width() + " x " + type.dimensions.height() + ", movement speed "
                    + FabricDefaultAttributeRegistry.ATTRIBUTES.get(type).values.get(class_5134.field_23719));
        }
        for (class_1959.class_1961 category : class_1959.class_1961.values()) {
            for (BiomeModifications.Spawn spawn : BiomeModifications.spawnsIn(category)) {
                System.out.println("spawn in " + category + ": " + class_2378.field_11145.method_10221(spawn.type()) + " as " + spawn.group()
                        + ", weight " + spawn.weight() + ", groups of " + spawn.minGroupSize() + " to " + spawn.maxGroupSize());
            }
        }
        for (class_1792 item : class_2378.field_11142) {
            if (item instanceof class_1826 egg) {
                // %06x prints each colour as lowercase hex padded to six digits, so 12895428
                // prints as c4c4c4.
                System.out.printf("egg %s: colours #%06x #%06x%n", class_2378.field_11142.method_10221(egg), egg.primaryColor, egg.secondaryColor);
            }
        }
        // Each renderer is built with a new dispatcher and context, then asked for the texture of
        // a freshly spawned entity of its type; MedievalEntityTest shows these are texture ids.
        EntityRendererRegistry.INSTANCE.factories.forEach((type, factory) -> System.out.println("renderer of "
                + class_2378.field_11145.method_10221(type) + ": texture "
                + factory.create(new class_898(), new EntityRendererRegistry.Context()).method_3931(type.spawn(world))));

        // With no arguments, the forest knight runs for 25 ticks.
        String path = args.length > 0 ? args[0] : "knight_forest";
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 25;
        class_1299<?> type = null;
        for (class_1299<?> t : class_2378.field_11145) {
            // An unknown path leaves type null, and the spawn call below then throws a
            // NullPointerException.
            if (class_2378.field_11145.method_10221(t).toString().equals(ModCommon.MODID + ":" + path)) {
                type = t;
            }
        }
        // The stand-in reads no spawn reason, entity data or NBT.
        class_1308 knight = (class_1308) type.spawn(world);
        // This call gives the knight its gear; MedievalEntityTest spawns the same way before
        // reading equipment.
        knight.method_5943(world, new class_1266(), null, null, null);
        System.out.println("spawned " + class_2378.field_11145.method_10221(type));
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = knight.method_6118(slot);
            // A slot holding no stack returns null, printed as empty.
            System.out.println("  " + slot + ": " + (stack == null ? "empty" : class_2378.field_11142.method_10221(stack.method_7909())));
        }
        class_1352 attack = null;
        for (class_1355 selector : List.of(knight.field_6201, knight.field_6185)) {
            // Sorted by priority only for printing; the sort is stable, so goals of equal priority
            // keep their insertion order.
            for (class_1355.Entry entry : selector.goals.stream().sorted(Comparator.comparingInt(class_1355.Entry::priority)).toList()) {
                System.out.println("  " + (selector == knight.field_6201 ? "goal " : "target ") + entry.priority() + ": " + entry.goal());
                // If several goals are class_1366 the last one listed is kept; if none is, attack
                // stays null and starting it fails.
                if (entry.goal() instanceof class_1366) {
                    attack = entry.goal();
                }
            }
        }
        if (args.length > 2 && args[2].equals("in-reach")) {
            // Without this the knight has no target at all.
            knight.target = new class_1309(null, world);
        }
        // Start, ticks and stop run in this order, as in MedievalEntityTest, where attacking is
        // false again after stop.
        attack.method_6269();
        for (int tick = 1; tick <= ticks; tick++) {
            attack.method_6268();
            System.out.println("  tick " + tick + ": attacking " + knight.attacking);
        }
        attack.method_6270();
        System.out.println("  stopped: attacking " + knight.attacking);
    }
}
