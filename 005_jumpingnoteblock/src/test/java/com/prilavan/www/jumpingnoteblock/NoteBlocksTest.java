/*
 * Tests the note-block mod after a Fabric-style start of its main entrypoint: registration of both
 * blocks and their items, and which entities make each block queue a note. The settings file is
 * deleted first, so the start must write it anew. The block helper finds a block by its path in
 * the registry, and each event test uses its own world and reads that world's queued block events.
 */
package com.prilavan.www.jumpingnoteblock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3614;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class NoteBlocksTest {

    private static final Path SETTINGS = Path.of("config", "jumpingnoteblock_general_.properties");
    private static final class_2338 POS = new class_2338(4, 70, -2);

    @BeforeAll
    static void start() throws Exception {
        // Removed so the existence check in the registration test shows that this start created
        // the file.
        Files.deleteIfExists(SETTINGS);
        Game.start(List.of(), "main");
    }

    private static class_2248 block(String path) {
        for (class_2248 block : class_2378.field_11146) {
            if (class_2378.field_11146.method_10221(block).toString().equals("jumpingnoteblock:" + path)) {
                return block;
            }
        }
        // A missing block fails with its path here instead of a null error later.
        throw new AssertionError(path + " is not registered");
    }

    @Test
    void bothBlocksAndTheirItemsAreRegisteredWithWoodSettings() {
        List<String> items = new ArrayList<>();
        for (class_1792 item : class_2378.field_11142) {
            // Each item is cast to class_1747 to reach the block it places and read its hardness;
            // any other item kind would fail the cast.
            items.add(class_2378.field_11142.method_10221(item) + " " + ((class_1747) item).block.settings.hardness);
            assertEquals(class_1761.field_7914, item.group);
        }
        // Order matters: stepped_noteblock is registered before jumping_noteblock, both with
        // hardness 2.0.
        assertEquals(List.of("jumpingnoteblock:stepped_noteblock 2.0", "jumpingnoteblock:jumping_noteblock 2.0"), items);
        for (String path : List.of("stepped_noteblock", "jumping_noteblock")) {
            class_2248 block = block(path);
            assertEquals(3.0f, block.settings.resistance);
            assertEquals(class_3614.field_15932, block.settings.material);
            assertEquals(class_2498.field_11547, block.settings.sounds);
        }
        assertTrue(Files.exists(SETTINGS));
    }

    @Test
    void landingOnTheJumpingBlockSoundsForLivingEntitiesOnly() {
        class_2248 jumping = block("jumping_noteblock");
        class_1937 world = new class_1937();
        class_1297 living = new class_1309(null, world);
        class_1297 item = new class_1297(null, world);

        jumping.method_9554(world, new class_2680(jumping), POS, living, 3.5f);
        jumping.method_9554(world, new class_2680(jumping), POS, item, 2f);

        // Only the living landing queues an event, with type and data 0, yet both entities have
        // their full fall distance handled, so the normal fall handling runs for items too.
        assertEquals(List.of(new class_1937.BlockEvent(POS, jumping, 0, 0)), world.blockEvents);
        assertEquals(3.5f, living.handledFallDistance);
        assertEquals(2f, item.handledFallDistance);
    }

    @Test
    void steppingOnTheSteppedBlockSoundsForLivingEntitiesOnly() {
        class_2248 stepped = block("stepped_noteblock");
        class_1937 world = new class_1937();

        stepped.method_9591(world, POS, new class_2680(stepped), new class_1309(null, world));
        stepped.method_9591(world, POS, new class_2680(stepped), new class_1297(null, world));

        // Stepping likewise queues exactly one event, from the living entity.
        assertEquals(List.of(new class_1937.BlockEvent(POS, stepped, 0, 0)), world.blockEvents);
    }
}
