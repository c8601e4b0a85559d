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
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;

public class TheZTower extends StructureFeature<NoneFeatureConfiguration> {
    /**
     * Read once at class load, so toggling the config needs a restart. A disabled tower is still
     * registered, under a different name.
     */
    public static final String NAME = Configuration.get().getBoolOrDefault(AwesomeDungeon.ENABLED_STRUCTURE_THE_Z_TOWER) ? "the_z_tower" : "disabled_the_z_tower";

    /**
     * Must follow the same config flag as NAME so that a disabled tower also points at a start
     * pool under a separate path.
     */
    private static final ResourceLocation IDENTIFIER = new ResourceLocation("awesomedungeon", Configuration.get().getBoolOrDefault(AwesomeDungeon.ENABLED_STRUCTURE_THE_Z_TOWER) ?  "t_z_tower/start_pool" : "disabled_t_z_tower/start_pool");

    public TheZTower() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public GenerationStep.Decoration m_67095_() {
        // Surface stage, because the tower sits on terrain rather than underground.
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public StructureStartFactory<NoneFeatureConfiguration> m_6258_() {
        // Each start for this feature is built through Start, which does the actual piece layout.
        return TheZTower.Start::new;
    }

    @Override
    protected boolean m_142290_(
            ChunkGenerator chunkGenerator,
            BiomeSource biomeSource,
            long seed,
            WorldgenRandom worldgenRandom,
            ChunkPos candidateChunkPos,
            Biome biome,
            ChunkPos chunkPos,
            NoneFeatureConfiguration featureConfig,
            LevelHeightAccessor heightLimitView)
    {
        // Position of the candidate chunk.
        BlockPos blockPos = candidateChunkPos.m_45615_();

        // Grab height of land. Will stop at first non-air block.
        int landHeight = chunkGenerator.m_156179_(blockPos.m_123341_(), blockPos.m_123343_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView);

        // Grab column of blocks at given position. In overworld, this column will be made of stone, water, and air.
        NoiseColumn columnOfBlocks = chunkGenerator.m_141914_(blockPos.m_123341_(), blockPos.m_123343_(), heightLimitView);

        // Get top block's state
        BlockState topBlock = columnOfBlocks.m_47156_(blockPos.m_6630_(landHeight));

        // Only the top block at the chunk's corner column is checked. Any fluid there rejects the
        // chunk; the rest of the footprint is not tested here.
        return topBlock.m_60819_().m_76178_(); // Cheeky way to check that land is solid and not water.
    }

    /**
     * Lays out the jigsaw pieces at y 0, centres them on the chunk origin horizontally, then lifts
     * them onto the terrain.
     */
    public static class Start extends StructureStart<NoneFeatureConfiguration> {
        public Start(StructureFeature<NoneFeatureConfiguration> structure, ChunkPos pos, int references, long seed) {
            super(structure, pos, references, seed);
        }

        @Override
        public void m_142743_(
                RegistryAccess dynamicRegistryAccess,
                ChunkGenerator chunkGenerator,
                StructureManager structureManager,
                ChunkPos chunkPos,
                Biome biomeIn,
                NoneFeatureConfiguration config,
                LevelHeightAccessor heightLimitView)
        {
            // Create a starting position for the structure to use for placement.
            BlockPos structureBlockPos = new BlockPos(chunkPos.m_45604_(), 0, chunkPos.m_45605_());

            // We call the method which will figure out the pieces.
            JigsawPlacement.m_161612_(
                    dynamicRegistryAccess,
                    new JigsawConfiguration(
                            () -> dynamicRegistryAccess.m_175515_(Registry.f_122884_)
                                    .m_7745_(IDENTIFIER),
                            10),
                    PoolElementStructurePiece::new,
                    chunkGenerator,
                    structureManager,
                    structureBlockPos, // Position of structure
                    this,
                    this.f_73564_, // Random number
                    false,
                    true,
                    heightLimitView);

            // Structure is built, now we move it around.

            // Start by getting the first structure piece; we will check the center of its bounding box
            BoundingBox box = this.f_73562_.get(0).m_73547_(); // 1 piece jigsaw's bounding box

            // Get the center and add to pos so that it will be correct with centered structure offset
            Vec3i structureCenter = box.m_162394_();

            // Get the difference between structureBlockPos and the structure center.
            int xOffset = structureBlockPos.m_123341_() - structureCenter.m_123341_();
            // Both offsets come from the first piece only. For example, an origin x of 160 and a
            // box centre x of 165 give an offset of -5, which moves the centre onto the origin.
            int zOffset = structureBlockPos.m_123343_() - structureCenter.m_123343_();

            // Move the structure pieces.
            for (StructurePiece structurePiece : this.f_73562_) {
                // Only x and z change here; the height is set at the end from the sampled terrain.
                structurePiece.m_6324_(xOffset, 0, zOffset);
            }

            // Recomputes the start's overall bounds after the pieces were shifted, before the
            // height step relies on them.
            m_73601_();

            // Lowest surface height among the four corners of the bounding box.
            int highestLandPos = chunkGenerator.m_142647_(box.m_162395_(), box.m_162398_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView);
            // Taking the minimum means a corner over a dip pulls the whole tower down to that
            // corner, so no corner is left hanging above the ground.
            highestLandPos = Math.min(highestLandPos, chunkGenerator.m_142647_(box.m_162395_(), box.m_162401_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));
            highestLandPos = Math.min(highestLandPos, chunkGenerator.m_142647_(box.m_162399_(), box.m_162398_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));
            highestLandPos = Math.min(highestLandPos, chunkGenerator.m_142647_(box.m_162399_(), box.m_162401_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));

            // The same value is passed as both bounds, so the vertical placement has no random
            // range and lands at exactly the lowest corner height.
            this.m_73597_(this.f_73564_, highestLandPos, highestLandPos);
        }

    }
}
