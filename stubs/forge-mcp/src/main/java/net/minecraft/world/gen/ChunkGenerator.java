// Stand-in for Minecraft's chunk generator: its world's structure settings, and a sea floor that the host sets.
package net.minecraft.world.gen;

import com.mojang.serialization.Codec;

import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

/**
 * The sea floor height ignores the heightmap type here, unlike Minecraft, which computes it from
 * terrain.
 */
public abstract class ChunkGenerator {
    private final DimensionStructuresSettings settings;
    /** Host side: the height of the sea floor at each block column (x, z). */
    public IntBinaryOperator oceanFloor = (x, z) -> 40;

    protected ChunkGenerator(DimensionStructuresSettings settings) {
        this.settings = settings;
    }

    protected abstract Codec<? extends ChunkGenerator> func_230347_a_();

    public DimensionStructuresSettings func_235957_b_() {
        return settings;
    }

    public int func_222531_c(int x, int z, Heightmap.Type type) {
        return oceanFloor.applyAsInt(x, z);
    }
}
