// Stand-in for Minecraft's key mapping, a client class: a press of its key queues a click that
// m_90857_ takes.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class KeyMapping {
    /** Host side: the mappings in the game's controls. */
    public static final List<KeyMapping> CONTROLS = new ArrayList<>();

    public final String name;
    public final int code;
    public final String category;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int code, String category) {
        if (FMLEnvironment.dist != Dist.CLIENT) {
            // A dedicated server has no client classes.
            throw new NoClassDefFoundError("net/minecraft/client/KeyMapping on " + FMLEnvironment.dist);
        }
        this.name = name;
        this.code = code;
        this.category = category;
    }

    /** Takes one queued click. */
    public boolean m_90857_() {
        if (clicks == 0) {
            return false;
        }
        clicks--;
        return true;
    }

    /**
     * Host side: the player presses a key, given by its code or, for a mapping with no key (-1),
     * by the mapping's name as if the player had bound it in the controls.
     */
    public static void press(String key) {
        for (KeyMapping mapping : CONTROLS) {
            if (key.equals(mapping.name) || mapping.code != -1 && key.equals(String.valueOf(mapping.code))) {
                mapping.clicks++;
            }
        }
    }
}
