// Stand-in for Minecraft's chunk generator: its world's structure settings, and a surface that the host sets.
package net.minecraft.world.level.chunk;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.StructureSettings;

public abstract class ChunkGenerator {
    private final StructureSettings settings;
    /** Host side: the height of the world's top block, and that block. */
    public int surfaceHeight = 64;
    public BlockState topBlock = BlockState.GRASS_BLOCK;

    protected ChunkGenerator(StructureSettings settings) {
        this.settings = settings;
    }

    protected abstract Codec<? extends ChunkGenerator> m_6909_();

    public StructureSettings m_62205_() {
        return settings;
    }

    /** The height of the top block of the column. */
    public int m_156179_(int x, int z, Heightmap.Types type, LevelHeightAccessor level) {
        // Same height for every column and heightmap type, unlike Minecraft's generators.
        return surfaceHeight;
    }

    public NoiseColumn m_141914_(int x, int z, LevelHeightAccessor level) {
        return new NoiseColumn(surfaceHeight, topBlock);
    }
}
