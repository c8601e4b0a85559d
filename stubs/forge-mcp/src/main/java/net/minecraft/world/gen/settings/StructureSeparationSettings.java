// Stand-in for Minecraft's structure spacing: the spacing and separation of its starts, in chunks, and its salt.
package net.minecraft.world.gen.settings;

public record StructureSeparationSettings(int spacing, int separation, int salt) {
}
