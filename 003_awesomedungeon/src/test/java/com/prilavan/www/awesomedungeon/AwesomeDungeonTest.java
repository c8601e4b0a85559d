/*
 * Tests the mod after Forge's registry event and common setup. It covers structure registration,
 * the spacing and configured-structure tables, how a loaded overworld is completed, and starting a
 * structure on land and on water. The mod is started once for the class with an empty settings
 * file, and the tests read the same static registries and tables.
 */
package com.prilavan.www.awesomedungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMap;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.forge.Game;
import stubs.forge.ModLoader;

class AwesomeDungeonTest {

    /**
     * The nine structure ids in the order they are registered. The assertions compare ordered
     * lists, so this order matters.
     */
    static final List<String> IDS = List.of("jungle_giant_tree", "better_default_jungle_temple", "abandoned_oak_palace",
            "desert_temple_husk", "swamp_big_temple", "the_ztower", "mushroom_abandonned", "the_usine", "witch_castle");

    /** Builds the mod with the settings file given, and posts the registry event and common setup. */
    static void start(String settings) throws Exception {
        // The settings file lives under config in the working directory. It is written before the
        // mod is built so that the mod reads it. The directory is created first because
        // writeString fails when the parent is missing.
        Path file = Path.of("config", "awesomedungeon_general_.properties");
        Files.createDirectories(file.getParent());
        Files.writeString(file, settings);
        IEventBus modBus = ModLoader.build(Main.class);
        Game.registerStructures(modBus);
        ModLoader.commonSetup(modBus);
    }

    @BeforeAll
    static void start() throws Exception {
        // An empty file leaves every setting at its default.
        start("");
    }

    static List<String> registered() {
        // Returns the keys as namespace:path strings, in the iteration order of the registry's
        // entries.
        return ForgeRegistries.STRUCTURE_FEATURES.entries.keySet().stream().map(ResourceLocation::toString).toList();
    }

    @Test
    void theNineStructuresAreRegisteredUnderTheirIds() {
        assertEquals(IDS.stream().map(id -> "awesomedungeon:" + id).toList(), registered());
    }

    @Test
    void setupPutsEachStructureInTheTablesWithItsSpacing() {
        StructureFeature<?> tower = Main.THE_Z_TOWER.get();
        // The tower's default spacing: spacing 100 and separation 50, with the salt given.
        StructureFeatureConfiguration spacing = new StructureFeatureConfiguration(100, 50, 1044562212);
        assertEquals(spacing, StructureSettings.f_64580_.get(tower));
        // Every noise settings entry must hold all nine structures, not only the tower.
        for (NoiseGeneratorSettings settings : BuiltinRegistries.f_123866_) {
            assertEquals(9, settings.m_64457_().m_64590_().size());
            assertEquals(spacing, settings.m_64457_().m_64590_().get(tower));
        }
        assertSame(tower, StructureFeature.f_67012_.get("awesomedungeon:the_ztower"));
        assertTrue(StructureFeature.f_67031_.contains(tower));

        List<String> configured = new ArrayList<>();
        // Configured forms are registered as configured_<id>, in the same order as the structures.
        BuiltinRegistries.f_123862_.forEach(c -> configured.add(BuiltinRegistries.f_123862_.m_7981_(c).toString()));
        assertEquals(IDS.stream().map(id -> "awesomedungeon:configured_" + id).toList(), configured);
        assertSame(tower, Configured.CONFIGURED_THE_Z_TOWER.f_65403_);
    }

    @Test
    void aLoadedWorldGetsTheBiomesAndTheSpacingsItLacks() {
        StructureFeatureConfiguration saved = new StructureFeatureConfiguration(7, 3, 1);
        // The oak palace already has a saved spacing. Loading must keep it and add only the
        // spacings that are missing.
        StructureSettings world = new StructureSettings(new HashMap<>(Map.of(Main.OAK_PALACE.get(), saved)));
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        // System.out is swapped to capture the one log line printed during loading. It is restored
        // in finally even if loading throws.
        System.setOut(new PrintStream(console, true));
        try {
            Game.loadOverworld(new NoiseBasedChunkGenerator(world));
        } finally {
            System.setOut(out);
        }

        assertEquals("  log: ERROR Was unable to check if minecraft:overworld is using Terraforged's ChunkGenerator." + System.lineSeparator(), console.toString());
        assertEquals(9, world.m_64590_().size());
        assertEquals(saved, world.m_64590_().get(Main.OAK_PALACE.get()));
        // The witch castle gets the defaults 100 and 50 with its own salt.
        assertEquals(new StructureFeatureConfiguration(100, 50, 34846246), world.m_64590_().get(Main.WITCH_CASTLE.get()));
        // There are thirteen structure-to-biome entries in all, and the usine's are forest and
        // river.
        assertEquals(13, world.f_189361_.values().stream().mapToInt(biomes -> biomes.size()).sum());
        assertEquals("[ResourceKey[minecraft:worldgen/biome / minecraft:forest], ResourceKey[minecraft:worldgen/biome / minecraft:river]]",
                world.f_189361_.get(Main.THE_USINE.get()).values().toString());
    }

    @Test
    void aFlatOverworldIsLeftUntouched() {
        // The flat generator is the only difference from the noise case. Afterwards both maps stay
        // empty.
        StructureSettings world = new StructureSettings(ImmutableMap.of());
        Game.loadOverworld(new FlatLevelSource(world));

        assertEquals(Map.of(), world.m_64590_());
        assertEquals(Map.of(), world.f_189361_);
    }

    @Test
    void aStructureStartsOnDryLandFromItsStartPoolButNotOnWater() {
        NoiseBasedChunkGenerator generator = new NoiseBasedChunkGenerator(new StructureSettings(new HashMap<>()));
        ServerLevel level = Game.loadOverworld(generator);
        JigsawConfiguration config = (JigsawConfiguration) Configured.CONFIGURED_DESERT_TEMPLE.config;
        // The surface is at 71 with the default top block, which the water case replaces later.
        generator.surfaceHeight = 71;

        // Chunk (2, -3) starts at block (32, -48), and the piece's y is the surface height. Its
        // pool is the structure's own start pool, not the pool of the configuration passed in.
        Optional<List<PoolElementStructurePiece>> pieces = Game.startStructure(level, Main.DESERT_TEMPLE.get(), config, 2, -3);
        assertEquals("awesomedungeon:desert_temple_husk/start_pool", pieces.get().get(0).pool().name().toString());
        assertEquals(new BlockPos(32, 71, -48), pieces.get().get(0).position());

        generator.topBlock = BlockState.WATER;
        // Same chunk and height, with only the top block changed to water, so the start is
        // refused.
        assertEquals(Optional.empty(), Game.startStructure(level, Main.DESERT_TEMPLE.get(), config, 2, -3));
    }
}
