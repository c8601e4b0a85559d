// Stand-in for Minecraft's feature configuration, and the configuration of no settings.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
    NoFeatureConfig field_202429_e = new NoFeatureConfig();
}
