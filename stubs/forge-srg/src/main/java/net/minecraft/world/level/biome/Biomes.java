// Stand-in for Minecraft's biome keys.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;

/**
 * Only six biome keys, where the game declares one for each biome.
 */
public class Biomes {
    public static final ResourceKey<Biome> f_48203_ = ResourceKey.of("worldgen/biome", "desert");
    public static final ResourceKey<Biome> f_48222_ = ResourceKey.of("worldgen/biome", "jungle");
    public static final ResourceKey<Biome> f_48205_ = ResourceKey.of("worldgen/biome", "forest");
    public static final ResourceKey<Biome> f_48208_ = ResourceKey.of("worldgen/biome", "river");
    public static final ResourceKey<Biome> f_48202_ = ResourceKey.of("worldgen/biome", "plains");
    public static final ResourceKey<Biome> f_48207_ = ResourceKey.of("worldgen/biome", "swamp");
}
