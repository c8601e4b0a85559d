/*
 * Checks the size messages of keys 334 and 333, and that the size never drops below zero.
 */
package com.prilavan.www;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class SizeKeysTest {

    @Test
    void plusReportsTheNewSizeAndMinusStopsAtZeroSilentlyFromOne() throws Exception {
        class_746 player = Game.startClient(List.of("worldedit"), true, 0, "Player", "minecraft:stone");
        // Three raises reach 3. The four lowerings report 2 and then 1, then fall to 0 and stay
        // there with no message.
        for (String key : List.of("334", "334", "334", "333", "333", "333", "333")) {
            Game.press(key);
        }
        Game.press("key.binding_butcher.worldedit");

        assertEquals(List.of(
                "§9[WorldEdit Express] §rIncremented size to 1",
                "§9[WorldEdit Express] §rIncremented size to 2",
                "§9[WorldEdit Express] §rIncremented size to 3",
                "§9[WorldEdit Express] §rDecremented size to 2",
                "§9[WorldEdit Express] §rDecremented size to 1",
                "§9[WorldEdit Express] §rMobs around you killed."), player.chat);
        // Butcher carries the size, so /butcher 0 confirms that the last two lowerings stopped at
        // zero.
        assertEquals(List.of("/butcher 0"), player.sent);
    }
}
