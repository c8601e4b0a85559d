/*
 * Checks that each key sends its WorldEdit command and one chat message, and that the commands
 * that carry a size use the size raised beforehand.
 */
package com.prilavan.www;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class CommandKeysTest {

    @Test
    void eachKeySendsItsCommandWithItsMessage() throws Exception {
        class_746 player = Game.startClient(List.of("worldedit"), true, 0, "Player", "minecraft:oak_planks");
        // Two presses of 334 make the size 2. Clearing chat drops their size messages, and sent
        // needs no clearing because these presses send nothing.
        Game.press("334");
        Game.press("334");
        player.chat.clear();

        for (String key : List.of("82", "66", "key.binding_line.worldedit", "key.binding_sphere.worldedit", "key.binding_up.worldedit")) {
            Game.press(key);
        }

        // The up binding sends two commands, /jumpto then /up 20, but gives only one message.
        assertEquals(List.of("//undo", "//set minecraft:oak_planks", "//line minecraft:oak_planks 2",
                "//sphere minecraft:oak_planks 2", "/jumpto", "/up 20"), player.sent);
        assertEquals(List.of(
                "§9[WorldEdit Express] §rUndone.",
                "§9[WorldEdit Express] §rSelection set to the held block.",
                "§9[WorldEdit Express] §rLine drawn.",
                "§9[WorldEdit Express] §rSphere built.",
                "§9[WorldEdit Express] §rMoved up 20 blocks."), player.chat);
    }
}
