// Stand-in for Minecraft's biome provider.
package net.minecraft.world.biome.provider;

public class BiomeProvider {
}
