// Stand-in for Minecraft's text style.
package net.minecraft.network.chat;

public class Style {
    public static final Style f_131099_ = new Style();
}
