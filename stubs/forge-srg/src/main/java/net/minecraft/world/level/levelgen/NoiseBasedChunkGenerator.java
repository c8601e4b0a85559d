// Stand-in for Minecraft's noise chunk generator.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class NoiseBasedChunkGenerator extends ChunkGenerator {
    private static final Codec<NoiseBasedChunkGenerator> CODEC = new Codec<>() {
    };

    /**
     * Takes structure settings alone, not the game's biome source, seed and noise settings.
     */
    public NoiseBasedChunkGenerator(StructureSettings settings) {
        super(settings);
    }

    @Override
    protected Codec<? extends ChunkGenerator> m_6909_() {
        return CODEC;
    }
}
