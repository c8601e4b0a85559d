package com.prilavan.www.awesomedungeonocean;

import com.google.common.collect.ImmutableMap;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructurePiece;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import stubs.forge.Game;
import stubs.forge.ModLoader;

/**
 * Does Forge's part: builds the mod, posts the registry event and common setup, loads the five
 * ocean biomes and plains, loads an overworld (a noise one, or a flat one with --flat), and prints
 * what the mod gave the game, the biomes and the world; then, when a structure is named, asks
 * whether it starts in the chunk given, where the sea floor has the heights given at the chunk's
 * (7, 7) block and at its corner.
 *
 * Arguments: [--flat] [<structure id> <chunk x> <chunk z> <floor at (7, 7)> <floor at the corner>]
 */
public class AwesomeDungeonOceanExample {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        // --flat is recognised only as the first argument.
        boolean flat = args.length > 0 && args[0].equals("--flat");
        List<String> start = List.of(args).subList(flat ? 1 : 0, args.length);

        IEventBus modBus = ModLoader.build(Main.class);
        Game.registerStructures(modBus);
        ModLoader.commonSetup(modBus);
        // Plains is the one non-ocean biome listed; for each biome the structures that loading it
        // yields are printed.
        for (ResourceLocation biome : List.of(Biomes.field_76771_b.func_240901_a_(), Biomes.field_150575_M.func_240901_a_(),
                Biomes.field_203615_U.func_240901_a_(), Biomes.field_203614_T.func_240901_a_(), Biomes.field_203616_V.func_240901_a_(),
                new ResourceLocation("plains"))) {
            System.out.println("biome " + biome + " gets " + Game.loadBiome(biome).stream().map(c -> c.structure.getRegistryName()).toList());
        }
        DimensionStructuresSettings worldSettings = new DimensionStructuresSettings(ImmutableMap.of());
        ChunkGenerator generator = flat ? new FlatChunkGenerator(worldSettings) : new NoiseChunkGenerator(worldSettings);
        ServerWorld overworld = Game.loadOverworld(generator);

        for (Structure<?> structure : ForgeRegistries.STRUCTURE_FEATURES.entries.values()) {
            // Null when the loaded world holds no spacing for this structure.
            StructureSeparationSettings spacing = worldSettings.func_236195_a_().get(structure);
            System.out.println("structure " + structure.getRegistryName() + ": "
                    + (spacing == null ? "no spacing in the world" : "spacing " + spacing.spacing() + ", separation " + spacing.separation() + ", salt " + spacing.salt()));
        }
        // Each configured structure in field_243654_f, with its registry name and the structure it
        // configures.
        for (StructureFeature<?, ?> configured : WorldGenRegistries.field_243654_f) {
            System.out.println("configured " + WorldGenRegistries.field_243654_f.func_177774_c(configured) + " of " + configured.structure.getRegistryName());
        }
        // All five structure arguments are needed; with fewer, only the listings are printed.
        if (start.size() < 5) {
            return;
        }

        // Looked up under Main.MOD_ID, so only the path is given; null when nothing is registered
        // there.
        Structure<NoFeatureConfig> structure = (Structure<NoFeatureConfig>)
                ForgeRegistries.STRUCTURE_FEATURES.entries.get(new ResourceLocation(Main.MOD_ID, start.get(0)));
        if (structure == null) {
            System.out.println("no structure " + Main.MOD_ID + ":" + start.get(0));
            return;
        }
        // A non-number in any of the four throws NumberFormatException.
        int chunkX = Integer.parseInt(start.get(1));
        int chunkZ = Integer.parseInt(start.get(2));
        int floorAtSeven = Integer.parseInt(start.get(3));
        int floorAtCorner = Integer.parseInt(start.get(4));
        // floorAtSeven only at the chunk's block (7, 7), floorAtCorner at every other column, the
        // corner included. For chunk (2, -3) that block is x 39, z -41, since the shift by 4
        // multiplies by 16 for negatives too.
        generator.oceanFloor = (x, z) -> x == (chunkX << 4) + 7 && z == (chunkZ << 4) + 7 ? floorAtSeven : floorAtCorner;
        // Null means the structure does not start in this chunk.
        StructureStart<NoFeatureConfig> begun = Game.startStructure(overworld, structure, IFeatureConfig.field_202429_e, chunkX, chunkZ);
        System.out.println(structure.getRegistryName() + " in chunk " + chunkX + ", " + chunkZ + ": " + (begun == null ? "does not start" : "starts, in " + begun.box));
        if (begun != null) {
            for (StructurePiece piece : begun.field_75075_a) {
                // Each piece is cast to AbstractVillagePiece; a piece of any other kind throws
                // ClassCastException.
                System.out.println("  piece of " + ((AbstractVillagePiece) piece).pool.name() + " in " + piece.func_74874_b());
            }
        }
    }
}
