// Stand-in for Minecraft's built-in world-generation registries: the noise settings of the dimensions, and the configured structures.
package net.minecraft.data;

import com.google.common.collect.ImmutableMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;

public class BuiltinRegistries {
    public static final Registry<NoiseGeneratorSettings> f_123866_ = new Registry<>("worldgen/noise_settings", null);
    public static final Registry<ConfiguredStructureFeature<?, ?>> f_123862_ = new Registry<>("worldgen/configured_structure_feature", null);

    static {
        // Only four noise settings are registered, each with no structure spacings; the game's
        // registry holds more kinds, with the vanilla spacings.
        for (String name : new String[]{"overworld", "amplified", "nether", "end"}) {
            Registry.m_122965_(f_123866_, new ResourceLocation(name), new NoiseGeneratorSettings(new StructureSettings(ImmutableMap.of())));
        }
    }
}
