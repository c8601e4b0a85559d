// Stand-in for Minecraft's block state: the block and the fluid it holds.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.FluidState;

/**
 * Compared by block name and fluid, not by identity as in the game.
 */
public record BlockState(String block, FluidState fluid) {
    public static final BlockState AIR = new BlockState("air", new FluidState(true));
    public static final BlockState STONE = new BlockState("stone", new FluidState(true));
    public static final BlockState GRASS_BLOCK = new BlockState("grass_block", new FluidState(true));
    public static final BlockState WATER = new BlockState("water", new FluidState(false));

    public FluidState m_60819_() {
        return fluid;
    }
}
