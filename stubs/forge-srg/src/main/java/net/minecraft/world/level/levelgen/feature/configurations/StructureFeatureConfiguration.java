// Stand-in for Minecraft's structure spacing: the spacing and separation of its starts, in chunks, and its salt.
package net.minecraft.world.level.levelgen.feature.configurations;

public record StructureFeatureConfiguration(int spacing, int separation, int salt) {
}
