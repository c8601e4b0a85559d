// Stand-in for Minecraft's chunk position.
package net.minecraft.util.math;

public record ChunkPos(int x, int z) {
}
