// Stand-in for Minecraft's entity data of a spawn (class_1315).
package net.minecraft;

public interface class_1315 {
}
