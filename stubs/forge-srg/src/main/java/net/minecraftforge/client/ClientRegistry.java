// Stand-in for Forge's client registry: puts a key mapping in the game's controls.
package net.minecraftforge.client;

import net.minecraft.client.KeyMapping;

public class ClientRegistry {
    public static void registerKeyBinding(KeyMapping key) {
        KeyMapping.CONTROLS.add(key);
    }
}
