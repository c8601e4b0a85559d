// Stand-in for Fabric API's key binding helper: puts a binding in the game's controls.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    /**
     * Adds a binding again if registered twice; Fabric throws instead.
     */
    public static class_304 registerKeyBinding(class_304 keyBinding) {
        class_304.CONTROLS.add(keyBinding);
        return keyBinding;
    }
}
