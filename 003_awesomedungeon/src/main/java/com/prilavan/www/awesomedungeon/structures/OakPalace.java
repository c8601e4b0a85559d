/*
 * Declares a jigsaw-built surface structure whose registered name and start pool key both depend
 * on ENABLED_STRUCTURE_OAK_PALACE, with "disabled_" forms when it is false. m_142290_ decides per
 * chunk from the block found at the surface height, and m_6258_ supplies Start as the factory.
 * Start runs the jigsaw placement at y 0 and moves every piece by one horizontal offset derived
 * from the first piece's box. Finally it fixes the height to the lowest of four heightmap
 * readings.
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

public class OakPalace extends StructureFeature<NoneFeatureConfiguration> {
    /**
     * Fixed when the class loads; a flag change after that leaves the name as it was.
     */
    public static final String NAME = Configuration.get().getBoolOrDefault(AwesomeDungeon.ENABLED_STRUCTURE_OAK_PALACE)
            ? "oak_palace" : "disabled_oak_palace";

    /**
     * Chosen by the same flag as NAME, giving awesomedungeon:oak_palace/start_pool when true.
     */
    private static final ResourceLocation IDENTIFIER = new ResourceLocation(
            "awesomedungeon", Configuration.get().getBoolOrDefault(AwesomeDungeon.ENABLED_STRUCTURE_OAK_PALACE)
            ? "oak_palace/start_pool" : "disabled_oak_palace/start_pool");

    public OakPalace() {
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
     * Only one block decides. The WORLD_SURFACE_WG height is taken at the x and z of
     * chunkPos.m_45615_(), and the block comes from the NoiseColumn at
     * blockPos.m_6630_(landHeight). Whatever m_60819_().m_76178_() returns for it is the answer.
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
            // Built with y 0; the height is replaced at the end from the heightmap minimum.
            BlockPos pos = new BlockPos(chunkPos.m_45604_(), 0, chunkPos.m_45605_());

            // The registry lookup of IDENTIFIER happens only when the supplier is called during
            // placement.
            JigsawPlacement.m_161612_(dynamicRegistryAccess,
                    new JigsawConfiguration(() -> dynamicRegistryAccess.m_175515_(Registry.f_122884_)
                            .m_7745_(IDENTIFIER),
                    10), PoolElementStructurePiece::new, chunkGenerator, structureManager,
                    pos, this, f_73564_, false, true, heightLimitView);

            // Correct original structure piece position
            BoundingBox box = f_73562_.get(0).m_73547_();
            // Depends on f_73562_ holding at least one piece; get(0) above throws on an empty list
            // before any shift.
            Vec3i structureCenter = box.m_162394_();

            // For example, pos x 320 and a returned x of 311 give xOffset 9; zOffset follows the
            // same rule.
            int xOffset = pos.m_123341_() - structureCenter.m_123341_();
            int zOffset = pos.m_123343_() - structureCenter.m_123343_();

            // Each piece receives identical offsets and 0 for y, so the pieces keep their relative
            // positions.
            for (StructurePiece structurePiece : f_73562_) {
                structurePiece.m_6324_(xOffset, 0, zOffset);
            }

            m_73601_();

            // Adjust y position
            int highestLandPos = chunkGenerator.m_142647_(box.m_162395_(), box.m_162398_(),
                    Heightmap.Types.WORLD_SURFACE_WG, heightLimitView);
            // Each Math.min keeps the lower reading, so after all four pairings of m_162395_ or
            // m_162399_ with m_162398_ or m_162401_ the lowest remains; readings of 75, 71, 73 and
            // 74 leave 71.
            highestLandPos = Math.min(highestLandPos, chunkGenerator.m_142647_(box.m_162395_(), box.m_162401_(),
                    Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));
            highestLandPos = Math.min(highestLandPos, chunkGenerator.m_142647_(box.m_162399_(), box.m_162398_(),
                    Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));
            highestLandPos = Math.min(highestLandPos, chunkGenerator.m_142647_(box.m_162399_(), box.m_162401_(),
                    Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));

            // The minimum fills both height arguments, so the readings above pass 71 twice.
            m_73597_(f_73564_, highestLandPos, highestLandPos);
        }
    }
}
