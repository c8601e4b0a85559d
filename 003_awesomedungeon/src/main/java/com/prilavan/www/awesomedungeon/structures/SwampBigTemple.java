/*
 * Declares a jigsaw surface structure whose name and start pool key come from
 * ENABLED_STRUCTURE_SWAMP_TEMPLE, using "disabled_" forms when the flag is false. m_142290_
 * accepts a chunk based on the block at its surface height, and accepted chunks are built through
 * Start. Start places the pieces at y 0 and applies one horizontal offset, from the first piece's
 * box, to every piece. It then sets the height to the smallest of four heightmap samples.
 */
package com.prilavan.www.awesomedungeon.structures;

import com.prilavan.www.awesomedungeon.AwesomeDungeon;
import com.prilavan.www.awesomedungeon.configuration.Configuration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.Vec3i;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.JigsawPlacement;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class SwampBigTemple extends StructureFeature<NoneFeatureConfiguration> {
    /**
     * Computed once at class initialisation, so later configuration changes do not alter it.
     */
    public static final String NAME = Configuration.get().getBoolOrDefault(AwesomeDungeon.ENABLED_STRUCTURE_SWAMP_TEMPLE)
            ? "swamp_big_temple" : "disabled_swamp_big_temple";

    /**
     * Follows the same flag as NAME; true yields awesomedungeon:swamp_big_temple/start_pool.
     */
    private static final ResourceLocation IDENTIFIER = new ResourceLocation(
            "awesomedungeon", Configuration.get().getBoolOrDefault(AwesomeDungeon.ENABLED_STRUCTURE_SWAMP_TEMPLE)
            ? "swamp_big_temple/start_pool" : "disabled_swamp_big_temple/start_pool");

    public SwampBigTemple() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public StructureFeature.StructureStartFactory<NoneFeatureConfiguration> m_6258_() {
        return Start::new;
    }

    /**
     * The decision rests on one block. The WORLD_SURFACE_WG height is read at the x and z of
     * chunkPos.m_45615_(), and the block is taken from the NoiseColumn at
     * blockPos.m_6630_(landHeight). The method returns that block's m_60819_().m_76178_().
     */
    @Override
    protected boolean m_142290_(ChunkGenerator chunkGenerator, BiomeSource biomeSource, long seed, WorldgenRandom random, ChunkPos chunkPos, Biome biome, ChunkPos otherChunkPos, NoneFeatureConfiguration featureConfig, LevelHeightAccessor heightLimitView) {
        BlockPos blockPos = chunkPos.m_45615_();
        int landHeight = chunkGenerator.m_156179_(blockPos.m_123341_(), blockPos.m_123343_(),
                Heightmap.Types.WORLD_SURFACE_WG, heightLimitView);
        NoiseColumn columnOfBlocks = chunkGenerator.m_141914_(blockPos.m_123341_(), blockPos.m_123343_(),                 heightLimitView);
        BlockState topBlock = columnOfBlocks.m_47156_(blockPos.m_6630_(landHeight));
        return topBlock.m_60819_().m_76178_();
    }

    public static class Start extends StructureStart<NoneFeatureConfiguration> {

        public Start(StructureFeature<NoneFeatureConfiguration> structureIn, ChunkPos chunkPos, int referenceIn, long seedIn) {
            super(structureIn, chunkPos, referenceIn, seedIn);

        }

        @Override
        public void m_142743_(RegistryAccess dynamicRegistryAccess, ChunkGenerator chunkGenerator, StructureManager structureManager, ChunkPos chunkPos, Biome biomeIn, NoneFeatureConfiguration config, LevelHeightAccessor heightLimitView) {
            // y stays 0 here; the height step at the end supplies the real value.
            BlockPos structureBlockPos = new BlockPos(chunkPos.m_45604_(), 0, chunkPos.m_45605_());

            // IDENTIFIER is resolved in the registry only when placement calls the supplier.
            JigsawPlacement.m_161612_(dynamicRegistryAccess,
                    new JigsawConfiguration(() -> dynamicRegistryAccess.m_175515_(Registry.f_122884_).m_7745_(IDENTIFIER),
                    10), PoolElementStructurePiece::new, chunkGenerator, structureManager,
                    structureBlockPos, this, f_73564_, false, true, heightLimitView);

            // Correct original structure piece position
            BoundingBox box = f_73562_.get(0).m_73547_();
            // Needs at least one piece in f_73562_; if it is empty, get(0) above throws and
            // nothing is shifted.
            Vec3i structureCenter = box.m_162394_();

            // For example, structureBlockPos x 48 and a returned x of 55 give xOffset -7; z is
            // computed the same way.
            int xOffset = structureBlockPos.m_123341_() - structureCenter.m_123341_();
            int zOffset = structureBlockPos.m_123343_() - structureCenter.m_123343_();

            // The same offsets, with 0 for y, go to every piece, so their arrangement is
            // unchanged.
            for (StructurePiece structurePiece : f_73562_) {
                structurePiece.m_6324_(xOffset, 0, zOffset);
            }

            m_73601_();

            // Adjust y position
            int highestLandPos = chunkGenerator.m_142647_(box.m_162395_(), box.m_162398_(),
                    Heightmap.Types.WORLD_SURFACE_WG, heightLimitView);
            // The chain of Math.min calls leaves the lowest of four WORLD_SURFACE_WG samples, one
            // per pairing of m_162395_ or m_162399_ with m_162398_ or m_162401_; 66, 63, 65 and 64
            // leave 63.
            highestLandPos = Math.min(highestLandPos, chunkGenerator.m_142647_(box.m_162395_(), box.m_162401_(),
                    Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));
            highestLandPos = Math.min(highestLandPos, chunkGenerator.m_142647_(box.m_162399_(), box.m_162398_(),
                    Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));
            highestLandPos = Math.min(highestLandPos, chunkGenerator.m_142647_(box.m_162399_(), box.m_162401_(),
                    Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));

            // The minimum is passed as both height arguments, so the samples above give 63 for
            // each.
            m_73597_(f_73564_, highestLandPos, highestLandPos);
        }
    }
}
