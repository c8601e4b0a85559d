/*
 * Checks that each key sends its command, followed by a tellraw confirmation addressed to the
 * player's name.
 */
package com.prilavan.www;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class CommandKeysTest {

    @Test
    void eachKeySendsItsCommandThenItsConfirmation() throws Exception {
        class_746 player = Game.startClient(List.of("worldedit"), true, 0, "Alex", "minecraft:glass");
        // One press of 334 sets the size to 1. Its tellraw lands in sent, which is why sent is
        // cleared.
        Game.press("334");
        player.sent.clear();

        for (String key : List.of("82", "66", "key.binding_hsphere.worldedit")) {
            Game.press(key);
        }

        String prefix = "/tellraw Alex [\"\",{\"text\":\"[WorldEdit Express] \",\"bold\":true,\"color\":\"#1E90FF\"},{\"text\":\"";
        // The confirmation names only the first command, so the /jumpto sent by hsphere comes
        // before it.
        assertEquals(List.of(
                "//undo", prefix + "Command //undo executed.\"}]",
                "//set minecraft:glass", prefix + "Command //set executed.\"}]",
                "//hsphere minecraft:glass 1", "/jumpto", prefix + "Command //hsphere executed.\"}]"), player.sent);
    }
}
