// Stand-in for Minecraft's jigsaw manager: with no templates to assemble, the start pool becomes one blank one-block piece at the start position.
package net.minecraft.world.gen.feature.jigsaw;

import java.util.List;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class JigsawManager {
    /** On the sea floor when placeAtHeightmap is set; the start position's height otherwise. */
    public static void func_242837_a(DynamicRegistries registries, VillageConfig config, IPieceFactory factory, ChunkGenerator generator,
            TemplateManager templates, BlockPos pos, List<? super AbstractVillagePiece> pieces, Random random,
            boolean useExpansionHack, boolean placeAtHeightmap) {
        int y = placeAtHeightmap ? generator.func_222531_c(pos.x, pos.z, Heightmap.Type.OCEAN_FLOOR_WG) : pos.y;
        // maxDepth, random and useExpansionHack are ignored here, whereas Minecraft uses them to
        // grow the pieces.
        pieces.add(factory.create(config.startPool().get(), new BlockPos(pos.x, y, pos.z), new MutableBoundingBox(pos.x, y, pos.z, pos.x, y, pos.z)));
    }

    @FunctionalInterface
    public interface IPieceFactory {
        AbstractVillagePiece create(JigsawPattern pool, BlockPos position, MutableBoundingBox box);
    }
}
