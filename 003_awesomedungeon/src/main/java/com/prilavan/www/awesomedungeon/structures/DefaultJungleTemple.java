/*
 * Builds a jigsaw surface structure whose name and start pool depend on a boolean read from
 * Configuration when the class is initialized. m_142290_ judges a chunk from the block found at
 * the surface height of one point in it. m_6258_ supplies Start. Start runs the jigsaw placement
 * from the chunk at y 0, shifts every piece sideways so the first piece's box sits on that point,
 * and then hands the lowest terrain height under that box's corners to m_73597_.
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

/**
 * 默认的丛林神殿的结构
 */
public class DefaultJungleTemple extends StructureFeature<NoneFeatureConfiguration> {
    /**
     * Evaluated once, when the class is initialized, which also runs Configuration.get() and so
     * loads and rewrites the file if nothing did so earlier. A changed setting therefore applies
     * only when the class is loaded again.
     */
    public static final String NAME = Configuration.get().getBoolOrDefault(AwesomeDungeon.ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE) ?
            "default_jungle_temple" : "disabled_default_jungle_temple";
    /**
     * Reads the same flag again, so it picks the same variant as NAME unless the Properties are
     * reloaded in between.
     */
    private static final ResourceLocation IDENTIFIER = new ResourceLocation("awesomedungeon", Configuration.get().getBoolOrDefault(AwesomeDungeon.ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE) ?
            "default_jungle_temple/start_pool" : "disabled_default_jungle_temple/start_pool");

    public DefaultJungleTemple() {
        super(NoneFeatureConfiguration.f_67815_);
    }

    @Override
    public GenerationStep.Decoration m_67095_() {
        return GenerationStep.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public StructureFeature.StructureStartFactory<NoneFeatureConfiguration> m_6258_() {
        return DefaultJungleTemple.Start::new;
    }

    /**
     * The surface height from WORLD_SURFACE_WG at the m_45615_ point selects the block in the
     * noise column, and m_76178_ on that block's m_60819_ gives the verdict.
     */
    @Override
    protected boolean m_142290_(ChunkGenerator chunkGenerator, BiomeSource biomeSource, long seed, WorldgenRandom random, ChunkPos chunkPos, Biome biome, ChunkPos otherChunkPos, NoneFeatureConfiguration featureConfig, LevelHeightAccessor heightLimitView) {
        BlockPos blockPos = chunkPos.m_45615_();
        int landHeight = chunkGenerator.m_156179_(blockPos.m_123341_(), blockPos.m_123343_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView);
        NoiseColumn columnOfBlocks = chunkGenerator.m_141914_(blockPos.m_123341_(), blockPos.m_123343_(), heightLimitView);
        BlockState topBlock = columnOfBlocks.m_47156_(blockPos.m_6630_(landHeight));
        return topBlock.m_60819_().m_76178_();
    }

    public static class Start extends StructureStart<NoneFeatureConfiguration> {
        public Start(StructureFeature<NoneFeatureConfiguration> structureIn, ChunkPos chunkPos, int referenceIn, long seedIn) {
            super(structureIn, chunkPos, referenceIn, seedIn);
        }

        @Override
        public void m_142743_(RegistryAccess dynamicRegistryAccess, ChunkGenerator chunkGenerator, StructureManager structureManager, ChunkPos chunkPos, Biome biomeIn, NoneFeatureConfiguration config, LevelHeightAccessor heightLimitView) {

            // y is 0 here; the vertical position is dealt with afterwards through m_73597_.
            BlockPos structureBlockPos = new BlockPos(chunkPos.m_45604_(), 0, chunkPos.m_45605_());
            // The pool supplier runs only when placement calls it, so IDENTIFIER is looked up at
            // that time rather than when the Start is built.
            JigsawPlacement.m_161612_(dynamicRegistryAccess, // Registry Access
                    new JigsawConfiguration(
                            () -> dynamicRegistryAccess.m_175515_(Registry.f_122884_).m_7745_(IDENTIFIER),// Starting pool
                            10),                                                                  // Max depth of structure
                    PoolElementStructurePiece::new,                                             // Used to create 开始部分
                    chunkGenerator, structureManager, // 结构管理器
                    structureBlockPos, this, f_73564_, false, true, heightLimitView);
            // get(0) throws if placement produced no piece. The box is fetched before the shift
            // below.
            BoundingBox box = this.f_73562_.get(0).m_73547_(); // 使用start结构的包围盒作为标准来调整结构的y值
            Vec3i structureCenter = box.m_162394_();           // start结构的中间值
            // For example, with structureBlockPos x = 160 and m_162394_ giving x = 171, xOffset is
            // -11, so every piece moves 11 blocks toward negative x. z is handled the same way.
            int xOffset = structureBlockPos.m_123341_() - structureCenter.m_123341_();     // x偏移
            int zOffset = structureBlockPos.m_123343_() - structureCenter.m_123343_();     // z偏移

            for (StructurePiece structurePiece : this.f_73562_) {     // 遍历结构的每个部分
                structurePiece.m_6324_(xOffset, 0, zOffset);            // 让他们向前走xOffset格y=0， 向前走zOffset格
            }
            this.m_73601_(); // Use the boxes edges in the frontier of the structure

            // Keeps the lowest WORLD_SURFACE_WG height among the four columns that pair m_162395_
            // or m_162399_ with m_162398_ or m_162401_. For example, 70, 68, 73 and 71 give 68,
            // which becomes both int arguments of m_73597_.
            int highestLandPos = chunkGenerator.m_142647_(box.m_162395_(), box.m_162398_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView);
            // 获取box的左上(m_162395_, m_162398_)角位置的地形表面的高度
            highestLandPos = Math.min(highestLandPos,
                    chunkGenerator.m_142647_(box.m_162395_(), box.m_162401_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));
            // 获取box的左下(m_162395_, m_162401_)角位置的地形表面的高度
            highestLandPos = Math.min(highestLandPos,
                    chunkGenerator.m_142647_(box.m_162399_(), box.m_162398_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));
            // 获取box的右上(m_162399_, m_162398_)角位置的地形表面的高度
            highestLandPos = Math.min(highestLandPos,
                    chunkGenerator.m_142647_(box.m_162399_(), box.m_162401_(), Heightmap.Types.WORLD_SURFACE_WG, heightLimitView));
            // 获取box的右下(m_162399_, m_162401_)角位置的地形表面的高度
            this.m_73597_(f_73564_, highestLandPos, highestLandPos);


        }
    }
}
