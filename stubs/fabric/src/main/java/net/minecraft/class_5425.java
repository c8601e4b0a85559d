// Stand-in for Minecraft's server world access (class_5425), which the stand-in world is.
package net.minecraft;

public interface class_5425 {
}
