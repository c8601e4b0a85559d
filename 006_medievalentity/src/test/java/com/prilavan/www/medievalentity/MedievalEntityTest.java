/*
 * Tests the knight mod after starting its main and client entrypoints with a settings file that
 * sets only the forest knight's minimum group size. It checks the five registered entity types,
 * their spawn entries, the settings file as written back, the spawn eggs and renderer textures. It
 * also checks the gear and goals of spawned knights and how the melee attack goal behaves tick by
 * tick. EquipmentOffTest reuses the spawn and equipment helpers, and spawn runs the same
 * initialising call that KnightsExample uses.
 */
package com.prilavan.www.medievalentity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.client.rendereregistry.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1352;
import net.minecraft.class_1355;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_4048;
import net.minecraft.class_5134;
import net.minecraft.class_898;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class MedievalEntityTest {

    /**
     * Shared with EquipmentOffTest, which rewrites it with the equipment switch off.
     */
    static final Path SETTINGS = Path.of("config", "medievalentity_general_.properties");

    @BeforeAll
    static void start() throws Exception {
        Files.createDirectories(SETTINGS.getParent());
        // Only this key is given; the spawn test expects 5 for the forest knight and the default 3
        // for the rest.
        Files.writeString(SETTINGS, "number.knight_forest.min.size_groupe=5\n");
        Game.start(List.of(), "main", "client");
    }

    static String id(class_1299<?> type) {
        return class_2378.field_11145.method_10221(type).toString();
    }

    /**
     * One entry per slot in class_1304.values() order, with - for an empty slot, so whole lists
     * can be compared.
     */
    static List<String> equipment(class_1308 knight) {
        List<String> items = new ArrayList<>();
        for (class_1304 slot : class_1304.values()) {
            items.add(knight.method_6118(slot) == null ? "-" : class_2378.field_11142.method_10221(knight.method_6118(slot).method_7909()).toString());
        }
        return items;
    }

    static class_1308 spawn(class_1299<?> type, class_1937 world) {
        class_1308 knight = (class_1308) type.spawn(world);
        // Equipment is read only after this call, so every knight spawned here goes through it.
        knight.method_5943(world, new class_1266(), null, null, null);
        return knight;
    }

    @Test
    void theFiveTypesAreRegisteredWithTheirAttributes() {
        List<String> ids = new ArrayList<>();
        // Ids are collected in registry order and matched with the names exactly as registered.
        for (class_1299<?> type : class_2378.field_11145) {
            ids.add(id(type));
            assertEquals(class_1311.field_6294, type.group);
            assertEquals(new class_4048(0.75f, 2.0f), type.dimensions);
            assertEquals(0.25, FabricDefaultAttributeRegistry.ATTRIBUTES.get(type).values.get(class_5134.field_23719));
        }
        assertEquals(List.of("medievalentity:knight_swamp", "medievalentity:knight_forest", "medievalentity:knight_desert",
                "medievalentity:knigh_mountain", "medievalentity:knight_hils"), ids);
    }

    @Test
    void eachKnightSpawnsInItsCategoryInGroupsReadFromTheSettingsFile() throws Exception {
        List<String> spawns = new ArrayList<>();
        for (class_1959.class_1961 category : class_1959.class_1961.values()) {
            for (BiomeModifications.Spawn s : BiomeModifications.spawnsIn(category)) {
                // Each entry reads as category, type, spawn group, weight and min-max group size.
                spawns.add(category + " " + id(s.type()) + " " + s.group() + " " + s.weight() + " " + s.minGroupSize() + "-" + s.maxGroupSize());
            }
        }
        // Only the forest knight's range starts at 5, taken from the file; the others keep 3 to 8.
        assertEquals(List.of(
                "field_9364 medievalentity:knight_swamp field_6302 10 3-8",
                "field_9370 medievalentity:knight_forest field_6302 10 5-8",
                "field_9368 medievalentity:knight_desert field_6302 10 3-8",
                "field_9355 medievalentity:knigh_mountain field_6302 10 3-8",
                "field_9357 medievalentity:knight_hils field_6302 10 3-8"), spawns);

        Properties file = new Properties();
        try (var in = Files.newInputStream(SETTINGS)) {
            file.load(in);
        }
        // 11 equals the five knights' min and max keys plus the one equipment switch, the key
        // kinds read below.
        assertEquals(11, file.size());
        // The value given in the file survives the write-back, while the missing max and equipment
        // keys appear with their defaults 8 and true.
        assertEquals("5", file.getProperty("number.knight_forest.min.size_groupe"));
        assertEquals("8", file.getProperty("number.knight_forest.max.size_groupe"));
        assertEquals("true", file.getProperty("bool.enable.equipement"));
    }

    @Test
    void spawnEggsAndRenderersBelongToTheirTypes() {
        List<String> eggs = new ArrayList<>();
        for (class_1792 item : class_2378.field_11142) {
            if (item instanceof class_1826 egg) {
                // Egg ids need not match type ids: knight_mountain_egg spawns knigh_mountain and
                // knight_hills_egg spawns knight_hils.
                eggs.add(class_2378.field_11142.method_10221(egg) + " " + id(egg.type) + " " + egg.primaryColor + " " + egg.secondaryColor);
                assertEquals(class_1761.field_7932, egg.group);
            }
        }
        assertEquals(List.of(
                "medievalentity:knight_swamp_egg medievalentity:knight_swamp 12895428 18383189",
                "medievalentity:knight_forest_egg medievalentity:knight_forest 128949321 19346589",
                "medievalentity:knight_desert_egg medievalentity:knight_desert 128949321 10386689",
                "medievalentity:knight_mountain_egg medievalentity:knigh_mountain 128949321 12386589",
                "medievalentity:knight_hills_egg medievalentity:knight_hils 128949321 13326589"), eggs);

        List<String> textures = new ArrayList<>();
        class_1937 world = new class_1937();
        // Each type's renderer gives its own texture file for a freshly spawned entity, in
        // registration order.
        EntityRendererRegistry.INSTANCE.factories.forEach((type, factory) -> textures.add(id(type) + " "
                + factory.create(new class_898(), new EntityRendererRegistry.Context()).method_3931(type.spawn(world))));
        assertEquals(List.of(
                "medievalentity:knight_swamp medievalentity:textures/entity/knight/knight0.png",
                "medievalentity:knight_forest medievalentity:textures/entity/knight/knight1.png",
                "medievalentity:knight_desert medievalentity:textures/entity/knight/templar.png",
                "medievalentity:knigh_mountain medievalentity:textures/entity/knight/knight.png",
                "medievalentity:knight_hils medievalentity:textures/entity/knight/creighton.png"), textures);
    }

    @Test
    void aSpawnedKnightCarriesItsWeaponsAndArmourAndHasItsGoals() {
        class_1937 world = new class_1937();
        class_1308 swamp = spawn(ModCommon.KNIGHT_SWAMP, world);
        // The swamp knight gets stone and leather gear with a shield, and the hills knight gets
        // iron and chainmail with an empty second slot.
        assertEquals(List.of("minecraft:stone_sword", "minecraft:shield", "minecraft:leather_helmet", "minecraft:leather_chestplate",
                "minecraft:leather_leggings", "minecraft:leather_boots"), equipment(swamp));
        assertEquals(List.of("minecraft:iron_sword", "-", "minecraft:chainmail_helmet", "minecraft:chainmail_chestplate",
                "minecraft:chainmail_leggings", "minecraft:chainmail_boots"), equipment(spawn(ModCommon.KNIGHT_HILLS, world)));
        assertEquals(true, swamp.persistent);

        List<String> goals = new ArrayList<>();
        // Goals are listed in insertion order, not sorted, so the priorities appear as added;
        // target goals get a target prefix.
        for (class_1355.Entry e : swamp.field_6201.goals) {
            goals.add(e.priority() + " " + e.goal());
        }
        for (class_1355.Entry e : swamp.field_6185.goals) {
            goals.add("target " + e.priority() + " " + e.goal());
        }
        assertEquals(List.of("8 class_1361", "8 class_1376", "2 ZombieAttackGoal", "3 class_1374", "7 class_1394",
                "target 2 class_1400 class_1657", "target 3 class_1400 class_3988", "target 3 class_1400 class_1439"), goals);
    }

    @Test
    void theAttackGoalAttacksFromTheFifthTickWhileTheCooldownIsBelowHalf() {
        class_1937 world = new class_1937();
        class_1308 knight = spawn(ModCommon.KNIGHT_FOREST, world);
        // Index 2 is the ZombieAttackGoal in the insertion order checked above.
        class_1352 attack = knight.field_6201.goals.get(2).goal();

        List<Boolean> flags = new ArrayList<>();
        // Started only once, so the goal's state carries on from the first loop into the second.
        attack.method_6269();
        for (int tick = 0; tick < 6; tick++) {
            attack.method_6268();
            flags.add(knight.attacking);
        }
        // With no target, attacking turns true from the fifth tick.
        assertEquals(List.of(false, false, false, false, true, true), flags);

        // The target is set without restarting the goal.
        knight.target = new class_1309(null, world);
        flags.clear();
        for (int tick = 0; tick < 12; tick++) {
            attack.method_6268();
            flags.add(knight.attacking);
        }
        // The hit at the first tick sets the cooldown to 20; it is below 10 from the twelfth tick.
        assertEquals(List.of(false, false, false, false, false, false, false, false, false, false, false, true), flags);

        attack.method_6270();
        // Stopping clears the attacking flag.
        assertEquals(false, knight.attacking);
    }
}
