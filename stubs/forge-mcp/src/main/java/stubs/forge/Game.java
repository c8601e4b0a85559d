// Stand-in for the game's own part (Minecraft 1.16 started by Forge): posts the registry and biome loading events, loads worlds and starts structures in them.
package stubs.forge;

import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.feature.structure.StructureStart;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;

public final class Game {
    private Game() {
    }

    /** Posts the registry event of structures on the mod bus, for the mod's deferred registers. */
    public static void registerStructures(IEventBus modBus) {
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.STRUCTURE_FEATURES));
    }

    /** Loads a biome, posting its loading event on the Forge bus; returns the structures it will generate. */
    public static List<StructureFeature<?, ?>> loadBiome(ResourceLocation biome) {
        BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(biome, generation));
        return generation.getStructures().stream().<StructureFeature<?, ?>>map(supplier -> supplier.get()).toList();
    }

    /** Loads the overworld of a server with that generator, posting the world load event on the Forge bus. */
    public static ServerWorld loadOverworld(ChunkGenerator generator) {
        ServerWorld overworld = new ServerWorld(World.field_234918_g_, generator);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
        return overworld;
    }

    /** The start of the structure in that chunk of the world, with that configuration, or null. */
    public static <C extends IFeatureConfig> StructureStart<C> startStructure(ServerWorld world, Structure<C> structure, C config, int chunkX, int chunkZ) {
        DynamicRegistries registries = new DynamicRegistries();
        registries.registries.put(Registry.field_243555_ax, new Registry<>("worldgen/template_pool", JigsawPattern::new));
        return structure.start(registries, world.func_72863_F().func_201711_g(), chunkX, chunkZ, config);
    }
}
