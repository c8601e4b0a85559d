// Stand-in for Minecraft's chunk position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public record ChunkPos(int x, int z) {
    /** The chunk's corner block at height 0. */
    public BlockPos m_45615_() {
        return new BlockPos(x << 4, 0, z << 4);
    }
}
