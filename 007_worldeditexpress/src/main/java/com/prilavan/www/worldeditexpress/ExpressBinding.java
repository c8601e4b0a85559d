/*
 * Wraps one registered key mapping per action; subclasses supply execute, and MyListener polls
 * wasPressed to decide when to call it.
 */
package com.prilavan.www.worldeditexpress;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.ClientRegistry;

abstract class ExpressBinding
{
    public static String category = "category.mod.undoredo.worldedit";

    final private KeyMapping key;

    /**
     * Because registration happens here, building an instance registers its key mapping at once,
     * under the shared category.
     */
    protected ExpressBinding(String translationKey, int code)
    {
        this.key = new KeyMapping(translationKey, InputConstants.Type.KEYSYM,
                code, category);
        ClientRegistry.registerKeyBinding(this.key);
    }
    protected abstract void execute(Player player);
    protected boolean wasPressed()
    {
        // Returns whatever the mapping's m_90857_ call reports.
        return this.key.m_90857_();
    }
}
