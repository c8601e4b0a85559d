/*
 * Checks that key 49 and the pos1and2 binding draw on one shared alternation.
 */
package com.prilavan.www;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class PositionKeysTest {

    @Test
    void hposAndPosShareOneAlternation() throws Exception {
        class_746 player = Game.startClient(List.of("worldedit"), true, 0, "Player", "minecraft:stone");
        for (String key : List.of("49", "key.binding_pos1and2.worldedit", "49", "49", "key.binding_pos1and2.worldedit")) {
            Game.press(key);
        }

        // Five presses alternate 1, 2, 1, 2, 1 whichever key is used: 49 gives hpos and the
        // binding gives pos.
        assertEquals(List.of("//hpos1", "//pos2", "//hpos1", "//hpos2", "//pos1"), player.sent);
    }
}
