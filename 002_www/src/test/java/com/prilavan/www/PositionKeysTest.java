/*
 * Checks that the pos1and2 binding and key 49 share one alternation that starts at position 1.
 */
package com.prilavan.www;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class PositionKeysTest {

    @Test
    void hposAndPosCarryOnOneAlternationFromPositionOne() throws Exception {
        class_746 player = Game.startClient(List.of("worldedit"), true, 0, "Alex", "minecraft:stone");
        for (String key : List.of("key.binding_pos1and2.worldedit", "49", "key.binding_pos1and2.worldedit", "key.binding_pos1and2.worldedit", "49")) {
            Game.press(key);
        }

        // Tellraw lines are filtered out so that only the commands are compared. The five presses
        // give 1, 2, 1, 2, 1.
        assertEquals(List.of("//pos1", "//hpos2", "//pos1", "//pos2", "//hpos1"),
                player.sent.stream().filter(s -> !s.startsWith("/tellraw")).toList());
    }
}
