// Stand-in for Forge's builder of a biome's generation settings: the structures the biome will generate.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.gen.feature.StructureFeature;

public class BiomeGenerationSettingsBuilder {
    private final List<Supplier<StructureFeature<?, ?>>> structures = new ArrayList<>();

    public List<Supplier<StructureFeature<?, ?>>> getStructures() {
        return structures;
    }
}
