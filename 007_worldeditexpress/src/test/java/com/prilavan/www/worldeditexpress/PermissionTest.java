/*
 * Checks that on a server a player below permission level 2 sends nothing and sees only a red
 * refusal, and that the refused press leaves the position alternation where it was.
 */
package com.prilavan.www.worldeditexpress;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import stubs.forge.Game;
import stubs.forge.ModLoader;

class PermissionTest {

    @Test
    void belowLevelTwoOnAServerNothingIsSentAndTheAlternationStays() throws Exception {
        ModLoader.commonSetup(Game.loadMod(Dist.CLIENT, WorldEditExpress.class, MyListener.class));
        LocalPlayer player = Game.join(false, 1, "minecraft:stone");
        Game.press("49");

        assertEquals(List.of(), player.sent);
        assertEquals(List.of("§9[WorldEdit Express] §r§cYou need operator permission (level 2) to use WorldEdit Express."), player.chat);

        // The level-2 join pressing the same key gets //hpos1, the first step, not //pos2.
        LocalPlayer operator = Game.join(false, 2, "minecraft:stone");
        Game.press("49");
        assertEquals(List.of("//hpos1"), operator.sent);
    }
}
