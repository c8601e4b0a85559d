// Stand-in for Minecraft's flat chunk generator.
package net.minecraft.world.level.levelgen;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class FlatLevelSource extends ChunkGenerator {
    private static final Codec<FlatLevelSource> CODEC = new Codec<>() {
    };

    /**
     * Takes structure settings directly; the game's takes flat world settings.
     */
    public FlatLevelSource(StructureSettings settings) {
        super(settings);
    }

    @Override
    protected Codec<? extends ChunkGenerator> m_6909_() {
        return CODEC;
    }
}
