// Stand-in for Minecraft's structure feature: how its starts are made, and the game's tables of structures.
package net.minecraft.world.level.levelgen.feature;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class StructureFeature<C extends FeatureConfiguration> extends ForgeRegistryEntry<StructureFeature<?>> {
    /** Structures by name. */
    public static final BiMap<String, StructureFeature<?>> f_67012_ = HashBiMap.create();
    /** Structures that adapt the terrain around them. */
    public static List<StructureFeature<?>> f_67031_ = ImmutableList.of();

    /** Host side: makes the piece generator of a start. */
    public final PieceGeneratorSupplier<C> pieceGeneratorSupplier;

    public StructureFeature(Codec<C> codec, PieceGeneratorSupplier<C> pieceGeneratorSupplier) {
        this.pieceGeneratorSupplier = pieceGeneratorSupplier;
    }

    public ConfiguredStructureFeature<C, StructureFeature<C>> m_67065_(C config) {
        return new ConfiguredStructureFeature<>(this, config);
    }

    public GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }
}
