// Stand-in for Minecraft's client: its game directory, its player once a world is joined, and whether that world is single player.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;

    public final File f_91069_;
    public LocalPlayer f_91074_;
    /** Host side: whether the world joined is single player. */
    public boolean singlePlayer;

    /** Host side: starts the client in that game directory. */
    public Minecraft(File gameDirectory) {
        this.f_91069_ = gameDirectory;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    public boolean m_91091_() {
        return singlePlayer;
    }
}
