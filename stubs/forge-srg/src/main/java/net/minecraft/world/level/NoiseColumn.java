// Stand-in for Minecraft's noise column: the blocks of one column of a world, stone up to its top block, then air.
package net.minecraft.world.level;

import net.minecraft.world.level.block.state.BlockState;

public class NoiseColumn {
    private final int surfaceHeight;
    private final BlockState topBlock;

    public NoiseColumn(int surfaceHeight, BlockState topBlock) {
        this.surfaceHeight = surfaceHeight;
        this.topBlock = topBlock;
    }

    public BlockState m_183556_(int y) {
        return y < surfaceHeight ? BlockState.STONE : y == surfaceHeight ? topBlock : BlockState.AIR;
    }
}
