/*
 * Command-line demo of the note-block mod: after a Fabric-style start it lists each block's
 * settings and each item's group, then replays the arguments as events at one fixed position in a
 * fresh world. Each event is split on colons, its block is found by scanning the block registry
 * for the matching id, and the world's queued block events are printed and cleared after each one.
 */
package com.prilavan.www.jumpingnoteblock;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import stubs.fabric.Game;

/**
 * Runs the mod's main entrypoint as Fabric does and prints the blocks and items registered, then
 * plays the events given on the command line and prints the block events the world queued.
 *
 * An event is land:<block>:<living|item>:<fall distance> or step:<block>:<living|item>, the block
 * by its path, for example land:jumping_noteblock:living:3.5 or step:stepped_noteblock:item.
 */
public class NoteBlockExample {

    public static void main(String[] args) throws Exception {
        Game.start(List.of(), "main");
        for (class_2248 block : class_2378.field_11146) {
            class_4970.class_2251 settings = block.settings;
            System.out.println("block " + class_2378.field_11146.method_10221(block) + ": hardness " + settings.hardness
                    + ", resistance " + settings.resistance + ", material " + settings.material + ", sounds " + settings.sounds);
        }
        for (class_1792 item : class_2378.field_11142) {
            System.out.println("item " + class_2378.field_11142.method_10221(item) + ": group " + item.group);
        }

        class_1937 world = new class_1937();
        class_2338 pos = new class_2338(0, 64, 0);
        for (String event : args) {
            // For land:jumping_noteblock:living:3.5 the parts are land, jumping_noteblock, living
            // and 3.5; only land reads the fourth part.
            String[] part = event.split(":");
            class_2248 block = null;
            // If no id matches, block stays null and the call below throws a NullPointerException.
            for (class_2248 b : class_2378.field_11146) {
                if (class_2378.field_11146.method_10221(b).toString().equals(Main.MOD_ID + ":" + part[1])) {
                    block = b;
                }
            }
            // Any third part other than living makes a plain, non-living entity.
            class_1297 entity = part[2].equals("living") ? new class_1309(null, world) : new class_1297(null, world);
            System.out.println("> " + event);
            // Any first part other than land is played as a step.
            if (part[0].equals("land")) {
                block.method_9554(world, new class_2680(block), pos, entity, Float.parseFloat(part[3]));
                System.out.println("  fall handled: " + entity.handledFallDistance);
            } else {
                block.method_9591(world, pos, new class_2680(block), entity);
            }
            for (class_1937.BlockEvent queued : world.blockEvents) {
                System.out.println("  block event at " + queued.pos() + ": " + class_2378.field_11146.method_10221(queued.block())
                        + ", type " + queued.type() + ", data " + queued.data());
            }
            // Cleared so the next event prints only the block events it queued itself.
            world.blockEvents.clear();
        }
    }
}
