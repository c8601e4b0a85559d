// Stand-in for the game's own part (Minecraft started by Forge): builds a mod, posts its loading events, loads worlds and starts structures in them, joins a world and presses keys.
package stubs.forge;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;
import net.minecraft.world.level.levelgen.structure.pieces.PieceGeneratorSupplier;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class Game {
    private Game() {
    }

    /**
     * Starts the game as that side (the client in the working directory, the game directory), then
     * builds the mod as Forge does with the language of its assets (see ModLoader.build). Returns the
     * mod's bus.
     */
    public static IEventBus loadMod(Dist dist, Class<?> modClass, Class<?>... subscribers) throws Exception {
        FMLEnvironment.dist = dist;
        if (dist == Dist.CLIENT && Minecraft.m_91087_() == null) {
            new Minecraft(new File("."));
        }
        String modId = modClass.getAnnotation(Mod.class).value();
        try (InputStream in = Game.class.getClassLoader().getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (in != null) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                    I18n.LANGUAGE.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        return ModLoader.build(modClass, subscribers);
    }

    /**
     * Joins a world, in single player or on a server where the player has that permission level,
     * holding the item, which the game registers.
     */
    public static LocalPlayer join(boolean singlePlayer, int level, String item) {
        Minecraft client = Minecraft.m_91087_();
        client.singlePlayer = singlePlayer;
        client.f_91074_ = new LocalPlayer(level);
        client.f_91074_.equipment.put(EquipmentSlot.MAINHAND, new ItemStack(Registry.m_122965_(Registry.f_122827_, new ResourceLocation(item), new Item())));
        return client.f_91074_;
    }

    /** Posts the registry event of structure features on the mod bus, for the mod's deferred registers. */
    public static void registerStructures(IEventBus modBus) {
        modBus.post(new RegistryEvent.Register<>(ForgeRegistries.STRUCTURE_FEATURES));
    }

    /**
     * Loads the overworld of a server world with that generator, posting the world load event on
     * the Forge bus.
     */
    public static ServerLevel loadOverworld(ChunkGenerator generator) {
        ServerLevel overworld = new ServerLevel(Level.f_46428_, generator);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(overworld));
        return overworld;
    }

    /**
     * Asks the structure whether it starts in that chunk of the level, with that configuration, and
     * returns the pieces of the start, or nothing.
     */
    public static <C extends FeatureConfiguration> Optional<List<PoolElementStructurePiece>> startStructure(ServerLevel level,
            StructureFeature<C> structure, C config, int chunkX, int chunkZ) {
        RegistryAccess registries = new RegistryAccess();
        registries.registries.put(Registry.f_122884_, new Registry<>("worldgen/template_pool", StructureTemplatePool::new));
        PieceGeneratorSupplier.Context<C> context = new PieceGeneratorSupplier.Context<>(level.m_7726_().m_8481_(), new BiomeSource(), 0L,
                new ChunkPos(chunkX, chunkZ), config, level, biome -> true, new StructureManager(), registries);
        return structure.pieceGeneratorSupplier.m_197347_(context).map(generator -> {
            StructurePiecesBuilder builder = new StructurePiecesBuilder();
            generator.generatePieces(builder);
            return builder.pieces;
        });
    }

    /** The player presses a key (its code, or a mapping's name); the game posts the key input event. */
    public static void press(String key) {
        KeyMapping.press(key);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** Presses the keys in turn, printing after each what the player sent and saw. */
    public static void play(LocalPlayer player, List<String> keys) {
        for (String key : keys) {
            int sent = player.sent.size();
            int chat = player.chat.size();
            press(key);
            System.out.println("> " + key);
            player.sent.subList(sent, player.sent.size()).forEach(s -> System.out.println("  sent: " + s));
            player.chat.subList(chat, player.chat.size()).forEach(s -> System.out.println("  chat: " + s));
        }
    }
}
