/*
 * Drives the ocean-structure mod through a Forge-style load and checks what the load leaves
 * behind. The start helper writes the settings file, builds the mod, posts the structure registry
 * event and then runs common setup. The static @BeforeAll runs it once, so every test here reads
 * the registry state filled at that point. IDS fixes the expected order, and the list comparisons
 * rely on the registries iterating in registration order.
 */
package com.prilavan.www.awesomedungeonocean;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMap;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.gen.NoiseChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.AbstractVillagePiece;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.forge.Game;
import stubs.forge.ModLoader;

class AwesomeDungeonOceanTest {

    /**
     * Expected path ids in registration order; every list assertion compares against this order,
     * so an id added out of place breaks them all.
     */
    static final List<String> IDS = List.of("ocean_quad", "ocean_ruin_pillager", "ocean_ruin_vanilla_temple", "ocean_temple_quad",
            "ocean_the_column_temple", "ocean_warn_temple", "ocean_cage");

    /** Builds the mod with the settings file given, and posts the registry event and common setup. */
    static void start(String settings) throws Exception {
        // The file is written before the mod is built, so the load sees these settings;
        // writeString replaces earlier content, including what a previous start wrote.
        Path file = Path.of("config", "awesomedungeonocean_general_.properties");
        Files.createDirectories(file.getParent());
        Files.writeString(file, settings);
        IEventBus modBus = ModLoader.build(Main.class);
        // Registration comes before common setup because setup fills tables keyed by the
        // registered structures, which the setup test checks.
        Game.registerStructures(modBus);
        ModLoader.commonSetup(modBus);
    }

    @BeforeAll
    static void start() throws Exception {
        // With no keys in the file, every structure takes its defaults.
        start("");
    }

    static List<String> registered() {
        return ForgeRegistries.STRUCTURE_FEATURES.entries.keySet().stream().map(ResourceLocation::toString).toList();
    }

    static List<String> names(List<StructureFeature<?, ?>> configured) {
        // Cuts the namespace off by its length, so awesomedungeonocean:ocean_cage becomes
        // ocean_cage.
        return configured.stream().map(c -> c.structure.getRegistryName().toString().substring("awesomedungeonocean:".length())).toList();
    }

    @Test
    void theSevenStructuresAreRegistered() {
        assertEquals(IDS.stream().map(id -> "awesomedungeonocean:" + id).toList(), registered());
    }

    @Test
    void setupPutsEachStructureInTheTablesAndRegistersItsConfiguredForm() {
        Structure<?> cage = ModStructures.OCEAN_CAGE.get();
        // Expected default record for the cage; the loaded-world test shows the column temple gets
        // the same first two values with a different third one.
        StructureSeparationSettings spacing = new StructureSeparationSettings(50, 25, 45842856);
        assertEquals(spacing, DimensionStructuresSettings.field_236191_b_.get(cage));
        // Every dimension settings entry holds exactly the mod's seven structures, with the same
        // cage record as the default table.
        for (DimensionSettings settings : WorldGenRegistries.field_243658_j) {
            assertEquals(7, settings.func_236108_a_().func_236195_a_().size());
            assertEquals(spacing, settings.func_236108_a_().func_236195_a_().get(cage));
        }
        assertSame(cage, Structure.field_236365_a_.get("awesomedungeonocean:ocean_cage"));
        assertTrue(Structure.field_236384_t_.contains(cage));

        List<String> configured = new ArrayList<>();
        // Configured forms are collected by their registry keys, which carry a configured_ prefix
        // and follow IDS order.
        WorldGenRegistries.field_243654_f.forEach(c -> configured.add(WorldGenRegistries.field_243654_f.func_177774_c(c).toString()));
        assertEquals(IDS.stream().map(id -> "awesomedungeonocean:configured_" + id).toList(), configured);
        assertSame(cage, FlatGenerationSettings.field_202247_j.get(cage).structure);
    }

    @Test
    void eachOceanBiomeGetsItsStructuresAndOtherBiomesNone() {
        // Each loadBiome call returns the configured structures added to that biome, in insertion
        // order; the five keys share out all seven structures with none in two biomes.
        assertEquals(List.of("ocean_quad", "ocean_ruin_pillager"), names(Game.loadBiome(Biomes.field_76771_b.func_240901_a_())));
        assertEquals(List.of("ocean_temple_quad", "ocean_the_column_temple"), names(Game.loadBiome(Biomes.field_150575_M.func_240901_a_())));
        assertEquals(List.of("ocean_warn_temple"), names(Game.loadBiome(Biomes.field_203615_U.func_240901_a_())));
        assertEquals(List.of("ocean_ruin_vanilla_temple"), names(Game.loadBiome(Biomes.field_203614_T.func_240901_a_())));
        assertEquals(List.of("ocean_cage"), names(Game.loadBiome(Biomes.field_203616_V.func_240901_a_())));
        // A biome outside those five gets an empty list, not null.
        assertEquals(List.of(), names(Game.loadBiome(new ResourceLocation("plains"))));
    }

    @Test
    void aLoadedWorldGetsTheSpacingsItLacksButAFlatOverworldNone() {
        StructureSeparationSettings saved = new StructureSeparationSettings(9, 4, 1);
        // Map.of is immutable, so its one entry is copied into a HashMap that the load can add to.
        DimensionStructuresSettings world = new DimensionStructuresSettings(new HashMap<>(Map.of(ModStructures.OCEAN_QUAD.get(), saved)));
        Game.loadOverworld(new NoiseChunkGenerator(world));
        // The load adds the six missing structures and keeps the saved 9, 4, 1 record for the quad
        // instead of its default.
        assertEquals(7, world.func_236195_a_().size());
        assertEquals(saved, world.func_236195_a_().get(ModStructures.OCEAN_QUAD.get()));
        assertEquals(new StructureSeparationSettings(50, 25, 15482856), world.func_236195_a_().get(ModStructures.OCEAN_THE_COLUMN_TEMPLE.get()));

        // A flat overworld's empty map must stay empty after loading.
        DimensionStructuresSettings flat = new DimensionStructuresSettings(ImmutableMap.of());
        Game.loadOverworld(new FlatChunkGenerator(flat));
        assertEquals(Map.of(), flat.func_236195_a_());
    }

    @Test
    void aStructureStartsBelowItsHeightOnTheFloorOfTheChunksCorner() {
        NoiseChunkGenerator generator = new NoiseChunkGenerator(new DimensionStructuresSettings(new HashMap<>()));
        ServerWorld world = Game.loadOverworld(generator);
        Structure<NoFeatureConfig> pillager = ModStructures.OCEAN_RUIN_PILLAGER.get();
        // Chunk (1, -2) is checked at block (23, -25); height 20 needs a floor below 33.
        generator.oceanFloor = (x, z) -> x == 23 && z == -25 ? 32 : 40;

        StructureStart<NoFeatureConfig> start = Game.startStructure(world, pillager, IFeatureConfig.field_202429_e, 1, -2);
        AbstractVillagePiece piece = (AbstractVillagePiece) start.field_75075_a.get(0);
        assertEquals("awesomedungeonocean:ocean_ruin_pillager/start_pool", piece.pool.name().toString());
        // The piece sits at x 16, z -32, the chunk's corner (1 × 16, -2 × 16), and the start's box
        // matches the piece's exactly.
        assertEquals("(16, 41, -32) to (16, 42, -32)", piece.func_74874_b().toString());
        assertEquals("(16, 41, -32) to (16, 42, -32)", start.box.toString());

        generator.oceanFloor = (x, z) -> x == 23 && z == -25 ? 33 : 0;
        // At 33 the checked floor reaches the limit, so startStructure returns null instead of a
        // start.
        assertNull(Game.startStructure(world, pillager, IFeatureConfig.field_202429_e, 1, -2));
    }
}
