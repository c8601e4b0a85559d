/*
 * Base for a key binding that registers itself with Fabric when constructed and lets each subclass
 * act on a press through execute, given the player.
 */
package com.prilavan.www;

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_1657;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Abstract class to create lightweight WorldEdit binding
 */
abstract class ExpressBinding
{
    public static String category = "category.mod.undoredo.worldedit";
    private final class_304 key;

    protected ExpressBinding(String translationKey, int code) {
        this.key = KeyBindingHelper.registerKeyBinding(new class_304(translationKey, class_3675.class_307.field_1668, code, category));
    }

    abstract protected void execute(class_1657 player);

    /**
     * Reports one queued press per call, so callers keep calling it until it returns false to
     * handle every press.
     */
    protected boolean wasPressed() {
        return this.key.method_1436();
    }
}
