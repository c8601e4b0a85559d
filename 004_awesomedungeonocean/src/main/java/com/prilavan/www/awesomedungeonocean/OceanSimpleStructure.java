/*
 * Decides where a seafloor structure may spawn, then builds it. The placement check reads the
 * ocean-floor heightmap at the middle of a candidate chunk and accepts the chunk only if the floor
 * lies low enough for heightStructure. Start then builds pieces from a jigsaw pool named after
 * IDENTIFIER and raises them two blocks. It lowers each box's bottom and slides the pieces so that
 * the first piece is centered on the chunk corner. The two parts share only the IDENTIFIER and
 * heightStructure values of the structure instance.
 */
package com.prilavan.www.awesomedungeonocean;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.math.vector.Vector3i;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawManager;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.feature.structure.VillageConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class OceanSimpleStructure extends Structure<NoFeatureConfig>
{
    /**
     * Vertical budget subtracted from 53 in the placement check, so larger values require deeper
     * seafloor.
     */
    private int heightStructure;
    /**
     * Folder under the awesomedungeonocean namespace; the start pool is looked up as IDENTIFIER +
     * "/start_pool".
     */
    private final String IDENTIFIER;

    public OceanSimpleStructure(String IDENTIFIER, int heightStructure)
    {
        super(NoFeatureConfig.field_236558_a_);
        this.IDENTIFIER = IDENTIFIER;
        this.heightStructure = heightStructure;
    }

    @Override
    public GenerationStage.Decoration func_236396_f_()
    {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    @Override
    public IStartFactory<NoFeatureConfig> func_214557_a()
    {
        // Each accepted chunk gets a fresh Start through this constructor reference.
        return Start::new;
    }

    @Override
    protected boolean func_230363_a_(ChunkGenerator chunkGenerator, BiomeProvider biomeSource, long seed,
            SharedSeedRandom chunkRandom, int chunkX, int chunkZ, Biome biome, ChunkPos chunkPos,
            NoFeatureConfig featureConfig)
    {
        // Block position near the chunk middle: chunkX 3 gives 3 << 4 = 48, plus 7 = 55. Y is left
        // at 0 because only X and Z go to the height lookup.
        BlockPos centerOfChunk = new BlockPos((chunkX << 4) + 7, 0, (chunkZ << 4) + 7);
        int oceanLandHeight = chunkGenerator.func_222531_c(centerOfChunk.func_177958_n(), centerOfChunk.func_177952_p(),
                Heightmap.Type.OCEAN_FLOOR_WG);
        // With heightStructure 10 the bound is 43, so a floor at 42 passes and one at 43 is
        // rejected.
        return oceanLandHeight < 53 - heightStructure; // Test to see if the ground isn't too high.
    }

    public static class Start extends StructureStart<NoFeatureConfig>
    {

        public Start(Structure<NoFeatureConfig> structureIn, int chunkX, int chunkZ, MutableBoundingBox mutableBoundingBox,
                int referenceIn, long seedIn)
        {
            super(structureIn, chunkX, chunkZ, mutableBoundingBox, referenceIn, seedIn);
        }

        @Override
        public void func_230364_a_(DynamicRegistries dynamicRegistryManager, ChunkGenerator chunkGenerator,
                TemplateManager templateManagerIn, int chunkX, int chunkZ, Biome biomeIn, NoFeatureConfig config)
        {
            // Turns the chunk coordinates into actual coordinates we can use. (Gets corner of that chunk)
            int x = chunkX * 16;
            // Height is sampled at the chunk corner here, not at the middle used by the placement
            // check, so the two heights can differ on a sloped floor.
            int z = chunkZ * 16;

            BlockPos blockpos = new BlockPos(x, 0, z);

            int oceanLandHeight = chunkGenerator.func_222531_c(blockpos.func_177958_n(), blockpos.func_177952_p(),
                    Heightmap.Type.OCEAN_FLOOR_WG);

            // The last argument is false, so the seafloor height in the BlockPos below is used as
            // Y. The cast assumes func_214627_k() returns the OceanSimpleStructure that made this
            // Start, and the pool is only resolved when the supplier runs.
            JigsawManager.func_242837_a(dynamicRegistryManager,
                    new VillageConfig(
                            () -> dynamicRegistryManager.func_243612_b(Registry.field_243555_ax)
                                    .func_82594_a(new ResourceLocation("awesomedungeonocean",
                                            ((OceanSimpleStructure)func_214627_k()).IDENTIFIER + "/start_pool")),
                            10),
                    AbstractVillagePiece::new, chunkGenerator, templateManagerIn,
                    // Position of the structure. Y value is ignored if last parameter is set to true.
                    new BlockPos(blockpos.func_177958_n(), oceanLandHeight, blockpos.func_177952_p()),
                    this.field_75075_a, this.field_214631_d,
                    false, false);

            // Since we are underwater and use the seafloor height for placing,
            // we move the structure up so it can be properly seen
            this.field_75075_a.forEach(piece -> piece.func_181138_a(0, 2, 0));

            // Extends each piece's bounding box down by one block
            this.field_75075_a.forEach(piece -> piece.func_74874_b().field_78895_b--);

            // Centers the structure horizontally on the chunk corner
            MutableBoundingBox box = this.field_75075_a.get(0).func_74874_b();
            // Centering follows only the first piece's box, so the other pieces move with it
            // rather than being centered as a whole. get(0) needs at least one piece to have been
            // placed.
            Vector3i structureCenter = box.func_215126_f();
            // Example: corner x 48 and box center x 60 give an offset of -12, moving every piece
            // 12 blocks toward negative X.
            int xOffset = blockpos.func_177958_n() - structureCenter.func_177958_n();
            int zOffset = blockpos.func_177952_p() - structureCenter.func_177952_p();

            for (StructurePiece structurePiece : this.field_75075_a)
            {
                // Applying one offset to every piece keeps their layout relative to each other,
                // and Y stays unchanged.
                structurePiece.func_181138_a(xOffset, 0, zOffset);
            }

            // Runs after all moves, so it sees the final piece positions.
            this.func_202500_a();
        }
    }

 
}
