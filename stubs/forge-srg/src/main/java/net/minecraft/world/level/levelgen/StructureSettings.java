// Stand-in for Minecraft's structure settings: the spacing of each structure, and the biomes each configured structure may start in.
package net.minecraft.world.level.levelgen;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;

/**
 * The defaults here are empty, where the game's list the vanilla spacings.
 */
public class StructureSettings {
    /** The defaults. */
    public static ImmutableMap<StructureFeature<?>, StructureFeatureConfiguration> f_64580_ = ImmutableMap.of();

    public Map<StructureFeature<?>, StructureFeatureConfiguration> f_64582_;
    /**
     * Starts empty for every settings; the game's constructor fills each structure's configured
     * starts.
     */
    public ImmutableMap<StructureFeature<?>, ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> f_189361_ = ImmutableMap.of();

    public StructureSettings(Map<StructureFeature<?>, StructureFeatureConfiguration> structureConfig) {
        this.f_64582_ = structureConfig;
    }

    public Map<StructureFeature<?>, StructureFeatureConfiguration> m_64590_() {
        return f_64582_;
    }
}
