// Stand-in for Minecraft's noise chunk generator.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/**
 * Builds no terrain and has an empty codec, unlike Minecraft's noise generator.
 */
public class NoiseChunkGenerator extends ChunkGenerator {
    private static final Codec<NoiseChunkGenerator> CODEC = Registry.func_218322_a(Registry.field_239690_aB_, new ResourceLocation("noise"), new Codec<NoiseChunkGenerator>() {
    });

    public NoiseChunkGenerator(DimensionStructuresSettings settings) {
        super(settings);
    }

    @Override
    protected Codec<? extends ChunkGenerator> func_230347_a_() {
        return CODEC;
    }
}
