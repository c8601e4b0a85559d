// Stand-in for Minecraft's configured structure feature: a structure with its configuration.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class ConfiguredStructureFeature<FC extends FeatureConfiguration, F extends StructureFeature<FC>> {
    public final F f_65403_;
    public final FC config;

    public ConfiguredStructureFeature(F feature, FC config) {
        this.f_65403_ = feature;
        this.config = config;
    }
}
