/*
 * Drives the mod through Forge's order: build the mod bus, post the registry event, then run
 * common setup, because setup reads the registered structures. It then loads an overworld and
 * prints each structure with the spacing and biomes the world holds afterwards. Given a structure
 * and a chunk, it also tries to start that structure there. The world's settings start empty and
 * are filled when a noise overworld loads, so the listing must follow the load.
 */
package com.prilavan.www.awesomedungeon;

import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Optional;

import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import stubs.forge.Game;
import stubs.forge.ModLoader;

/**
 * Does Forge's part: builds the mod, posts the registry event and common setup, loads an overworld
 * (a noise one, or a flat one with --flat) and prints what the mod gave the game and the world;
 * then, when a structure is named, asks whether it starts in the chunk given, where the surface has
 * that height and its top block is dry, or water.
 *
 * Arguments: [--flat] [<structure id> <chunk x> <chunk z> <surface height> [water]]
 */
public class AwesomeDungeonExample {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        // --flat is recognised only as the first argument. The rest form the start request, for
        // example "--flat witch_castle 2 -3 71 water".
        boolean flat = args.length > 0 && args[0].equals("--flat");
        List<String> start = List.of(args).subList(flat ? 1 : 0, args.length);

        IEventBus modBus = ModLoader.build(Main.class);
        Game.registerStructures(modBus);
        ModLoader.commonSetup(modBus);
        StructureSettings worldSettings = new StructureSettings(ImmutableMap.of());
        ChunkGenerator generator = flat ? new FlatLevelSource(worldSettings) : new NoiseBasedChunkGenerator(worldSettings);
        ServerLevel overworld = Game.loadOverworld(generator);

        for (StructureFeature<?> structure : ForgeRegistries.STRUCTURE_FEATURES.entries.values()) {
            // A null spacing means the world holds none for this structure, as on a flat
            // overworld.
            StructureFeatureConfiguration spacing = worldSettings.m_64590_().get(structure);
            System.out.println("structure " + structure.getRegistryName() + ": "
                    + (spacing == null ? "no spacing in the world" : "spacing " + spacing.spacing() + ", separation " + spacing.separation() + ", salt " + spacing.salt()));
            if (worldSettings.f_189361_.containsKey(structure)) {
                worldSettings.f_189361_.get(structure).forEach((configured, biome) -> System.out.println("  "
                        + BuiltinRegistries.f_123862_.m_7981_(configured) + " in " + biome.m_135782_()));
            }
        }
        // With fewer than four start arguments the run ends after the listing.
        if (start.size() < 4) {
            return;
        }

        StructureFeature<JigsawConfiguration> structure = (StructureFeature<JigsawConfiguration>)
                ForgeRegistries.STRUCTURE_FEATURES.entries.get(new ResourceLocation(Main.MOD_ID, start.get(0)));
        if (structure == null) {
            System.out.println("no structure " + Main.MOD_ID + ":" + start.get(0));
            return;
        }
        JigsawConfiguration config = null;
        // The last configured form whose f_65403_ is this structure is kept. If none matches,
        // config stays null.
        for (ConfiguredStructureFeature<?, ?> configured : BuiltinRegistries.f_123862_) {
            if (configured.f_65403_ == structure) {
                config = (JigsawConfiguration) configured.config;
            }
        }
        // The surface height and top block are set on the generator before the start is tried. Any
        // fifth argument other than water gives grass, and a non-numeric height makes parseInt
        // throw.
        generator.surfaceHeight = Integer.parseInt(start.get(3));
        generator.topBlock = start.size() > 4 && start.get(4).equals("water") ? BlockState.WATER : BlockState.GRASS_BLOCK;
        Optional<List<PoolElementStructurePiece>> pieces = Game.startStructure(overworld, structure, config,
                Integer.parseInt(start.get(1)), Integer.parseInt(start.get(2)));
        // An empty result means no start. With chunk 2, -3 and height 71 on grass, the first piece
        // sits at (32, 71, -48), the chunk's corner at the surface.
        System.out.println(structure.getRegistryName() + " in chunk " + start.get(1) + ", " + start.get(2) + ": "
                + (pieces.isEmpty() ? "does not start" : "starts"));
        pieces.ifPresent(list -> list.forEach(piece -> System.out.println("  piece of " + piece.pool().name() + " at " + piece.position())));
    }
}
