// Stand-in for Minecraft's structure piece made from a template pool's element.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public record PoolElementStructurePiece(StructureTemplatePool pool, BlockPos position, BoundingBox box) {
}
