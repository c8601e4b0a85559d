// Stand-in for Minecraft's level accessor, which world events hand on.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelHeightAccessor {
}
