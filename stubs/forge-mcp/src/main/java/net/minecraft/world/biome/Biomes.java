// Stand-in for Minecraft's biome keys.
package net.minecraft.world.biome;

import net.minecraft.util.RegistryKey;

/**
 * Only these five ocean keys exist here, while the game defines one for every vanilla biome.
 */
public class Biomes {
    public static final RegistryKey<Biome> field_76771_b = RegistryKey.of("worldgen/biome", "ocean");
    public static final RegistryKey<Biome> field_150575_M = RegistryKey.of("worldgen/biome", "deep_ocean");
    public static final RegistryKey<Biome> field_203615_U = RegistryKey.of("worldgen/biome", "lukewarm_ocean");
    public static final RegistryKey<Biome> field_203614_T = RegistryKey.of("worldgen/biome", "warm_ocean");
    public static final RegistryKey<Biome> field_203616_V = RegistryKey.of("worldgen/biome", "cold_ocean");
}
