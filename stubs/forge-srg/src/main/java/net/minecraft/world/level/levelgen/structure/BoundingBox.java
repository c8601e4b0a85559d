// Stand-in for Minecraft's bounding box: its lowest and highest corners.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;

public record BoundingBox(BlockPos min, BlockPos max) {
}
