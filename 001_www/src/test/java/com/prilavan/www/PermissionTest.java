/*
 * Checks that on a server below level 2 every key is refused with a chat error, and that a refused
 * key leaves the position alternation where it was.
 */
package com.prilavan.www;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class PermissionTest {

    @Test
    void belowLevelTwoOnAServerNothingIsSentAndTheAlternationStays() throws Exception {
        class_746 player = Game.startClient(List.of("worldedit"), false, 1, "Player", "minecraft:stone");
        Game.press("49");
        Game.press("82");

        assertEquals(List.of(), player.sent);
        assertEquals(List.of(
                "§9[WorldEdit Express] §r§cYou need operator permission (level 2) to use WorldEdit Express.",
                "§9[WorldEdit Express] §r§cYou need operator permission (level 2) to use WorldEdit Express."), player.chat);

        // A player built at level 2 replaces field_1724. Its first press of 49 still yields
        // //hpos1, which shows the refused press did not advance the alternation.
        class_746 operator = new class_746(class_310.method_1551().field_1724.method_7334(), 2);
        class_310.method_1551().field_1724 = operator;
        Game.press("49");
        assertEquals(List.of("//hpos1"), operator.sent);
    }
}
