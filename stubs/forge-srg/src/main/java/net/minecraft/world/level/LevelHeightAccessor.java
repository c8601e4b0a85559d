// Stand-in for Minecraft's level height accessor.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
}
