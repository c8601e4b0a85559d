// Stand-in for Minecraft's jigsaw placement: with no templates to assemble, the start pool becomes one blank one-block piece at the start position.
package net.minecraft.world.level.levelgen.feature.structures;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGenerator;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;

public class JigsawPlacement {
    /** On the surface when placeAtHeightmap is set; the start position's height otherwise. */
    public static Optional<PieceGenerator<JigsawConfiguration>> m_197210_(PieceGeneratorSupplier.Context<JigsawConfiguration> context,
            PieceFactory factory, BlockPos pos, boolean useExpansionHack, boolean placeAtHeightmap) {
        StructureTemplatePool pool = context.f_197356_().startPool().get();
        int y = placeAtHeightmap ? context.f_197352_().m_156179_(pos.x(), pos.z(), Heightmap.Types.WORLD_SURFACE_WG, context.f_197357_()) : pos.y();
        BlockPos start = new BlockPos(pos.x(), y, pos.z());
        return Optional.of(builder -> builder.pieces.add(factory.create(pool, start, new BoundingBox(start, start))));
    }

    @FunctionalInterface
    public interface PieceFactory {
        PoolElementStructurePiece create(StructureTemplatePool pool, BlockPos position, BoundingBox box);
    }
}
