// Stand-in for Minecraft's structure: whether it starts in a chunk and how, and the game's tables of structures.
package net.minecraft.world.gen.feature.structure;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.template.TemplateManager;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    /** Structures by name. */
    public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create();
    /** Structures that adapt the terrain around them. */
    public static List<Structure<?>> field_236384_t_ = ImmutableList.of();

    /**
     * The codec is ignored here, unlike Minecraft, which keeps it.
     */
    public Structure(Codec<C> codec) {
    }

    public StructureFeature<C, Structure<C>> func_236391_a_(C config) {
        return new StructureFeature<>(this, config);
    }

    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    public abstract IStartFactory<C> func_214557_a();

    /** Whether the structure may start in that chunk. */
    protected boolean func_230363_a_(ChunkGenerator generator, BiomeProvider biomeSource, long seed, SharedSeedRandom random,
            int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos, C config) {
        return true;
    }

    /** Host side: the start of the structure in that chunk, with its pieces, or null when it does not start there. */
    public StructureStart<C> start(DynamicRegistries registries, ChunkGenerator generator, int chunkX, int chunkZ, C config) {
        // Every chunk gets seed 0 and a new Biome here, whereas Minecraft passes the world seed
        // and chunk biome.
        long seed = 0L;
        if (!func_230363_a_(generator, new BiomeProvider(), seed, new SharedSeedRandom(seed), chunkX, chunkZ, new Biome(), new ChunkPos(chunkX, chunkZ), config)) {
            return null;
        }
        StructureStart<C> start = func_214557_a().create(this, chunkX, chunkZ, new MutableBoundingBox(0, 0, 0, 0, 0, 0), 0, seed);
        start.func_230364_a_(registries, generator, new TemplateManager(), chunkX, chunkZ, new Biome(), config);
        return start;
    }

    @FunctionalInterface
    public interface IStartFactory<C extends IFeatureConfig> {
        StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed);
    }
}
