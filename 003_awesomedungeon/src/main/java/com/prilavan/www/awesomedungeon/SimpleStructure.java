package com.prilavan.www.awesomedungeon;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;

/**
 * Jigsaw-built surface structure that starts only on dry land. Its start pool is
 * "awesomedungeon:<identifier>/start_pool", so a disabled_ id names a disabled_ pool too.
 */
public class SimpleStructure extends StructureFeature<JigsawConfiguration> {

	/**
	 * identifier fixes the start pool; the codec is handed on to StructureFeature as it is.
	 */
	public SimpleStructure(Codec<JigsawConfiguration> codec, String identifier) {
		// Runs for each candidate chunk; an empty Optional means the structure does not start
		// there.
		super(codec, context -> {
			if (!isFeatureChunk(context)) {
				return Optional.empty();
			}

			// The configuration handed in is replaced by one that names this structure's start
			// pool, read from the world's registries; 10 limits how deep the jigsaw chain may go.
			JigsawConfiguration config = new JigsawConfiguration(() -> context.f_197360_().m_175515_(Registry.f_122884_)
					.m_7745_(new ResourceLocation(Main.MOD_ID, identifier + "/start_pool")), 10);
			// Field for field the same context except the configuration, so the one handed in
			// never reaches the jigsaw.
			PieceGeneratorSupplier.Context<JigsawConfiguration> jigsawContext = new PieceGeneratorSupplier.Context<>(
					context.f_197352_(), context.f_197353_(), context.f_197354_(), context.f_197355_(), config,
					context.f_197357_(), context.f_197358_(), context.f_197359_(), context.f_197360_());

			// Started at the chunk's corner; its y is ignored because the last flag places the
			// structure on the surface.
			BlockPos pos = context.f_197355_().m_45615_();
			return JigsawPlacement.m_197210_(jigsawContext, PoolElementStructurePiece::new, pos, false, true);
		});
	}

	@Override
	public GenerationStep.Decoration m_67095_() {
		// The pieces are placed in the surface structures step.
		return GenerationStep.Decoration.SURFACE_STRUCTURES;
	}

	/**
	 * Only one column is examined, at the chunk's corner. The structure starts there when the top
	 * block of that column holds no fluid, so not on water.
	 */
	private static boolean isFeatureChunk(PieceGeneratorSupplier.Context<JigsawConfiguration> context) {
		// The chunk's corner block: chunk (2, -3) gives x 32, z -48.
		BlockPos blockPos = context.f_197355_().m_45615_();
		int landHeight = context.f_197352_().m_156179_(blockPos.m_123341_(), blockPos.m_123343_(),
				Heightmap.Types.WORLD_SURFACE_WG, context.f_197357_());
		// The column is read at the same x and z as the height, so both describe the one corner
		// column.
		NoiseColumn columnOfBlocks = context.f_197352_().m_141914_(blockPos.m_123341_(), blockPos.m_123343_(), context.f_197357_());
		BlockState topBlock = columnOfBlocks.m_183556_(landHeight);
		// An empty fluid state counts as dry; water, or a block holding any other fluid, stops the
		// start.
		return topBlock.m_60819_().m_76178_();
	}
}
