/*
 * Checks that size changes are reported through tellraw, and that the size stops at zero without a
 * report.
 */
package com.prilavan.www;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class SizeKeysTest {

    /**
     * Builds the tellraw line the mod sends to Alex for the given message.
     */
    private static String tellraw(String message) {
        return "/tellraw Alex [\"\",{\"text\":\"[WorldEdit Express] \",\"bold\":true,\"color\":\"#1E90FF\"},{\"text\":\"" + message + "\"}]";
    }

    @Test
    void newSizeIsToldThroughTellrawAndStopsAtZeroSilentlyFromOne() throws Exception {
        class_746 player = Game.startClient(List.of("worldedit"), true, 0, "Alex", "minecraft:stone");
        // The size rises to 2, then falls to 1 (reported), then to 0 and again at 0, both silent.
        // Butcher then sends /butcher 0 with its own confirmation.
        for (String key : List.of("334", "334", "333", "333", "333")) {
            Game.press(key);
        }
        Game.press("key.binding_butcher.worldedit");

        assertEquals(List.of(tellraw("Incremented size to 1"), tellraw("Incremented size to 2"), tellraw("Decremented size to 1"),
                "/butcher 0", tellraw("Command //butcher executed. (size: 0)")), player.sent);
    }
}
