/*
 * Drives the mod on the client in single player with oak logs held, pressing keys by code or
 * mapping name, then checks the commands sent and the chat lines shown, each in press order.
 */
package com.prilavan.www.worldeditexpress;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import stubs.forge.Game;
import stubs.forge.ModLoader;

class KeysTest {

    @Test
    void keyInputSendsTheCommandsWithTheirMessages() throws Exception {
        ModLoader.commonSetup(Game.loadMod(Dist.CLIENT, WorldEditExpress.class, MyListener.class));
        LocalPlayer player = Game.join(true, 0, "minecraft:oak_log");
        // Size keys 334 and 333 send no command; the position presses alternate //hpos1 and
        // //pos2.
        for (String key : List.of("334", "334", "333", "333", "333", "334", "82", "key.binding_pyramid.worldedit",
                "49", "key.binding_pos1and2.worldedit", "49")) {
            Game.press(key);
        }

        assertEquals(List.of("//undo", "//pyramid minecraft:oak_log 1", "/jumpto", "//hpos1", "//pos2", "//hpos1"), player.sent);
        String tag = "§9[WorldEdit Express] §r";
        // From size 2 only the first 333 reports, yet the next 334 reports 1, so the two silent
        // presses end at 0.
        assertEquals(List.of(tag + "Incremented size to 1", tag + "Incremented size to 2", tag + "Decremented size to 1",
                tag + "Incremented size to 1", tag + "Undone.", tag + "Pyramid built.", tag + "Position set where you look.",
                tag + "Position set where you stand.", tag + "Position set where you look."), player.chat);
    }
}
