// Stand-in for the game's own part (Minecraft started by Fabric Loader): loads a mod, presses keys and runs client ticks.
package stubs.fabric;

import com.mojang.authlib.GameProfile;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1074;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;

public final class Game {
    private Game() {
    }

    /**
     * Starts the game with the mod whose fabric.mod.json comes first on the class path, the mods it
     * depends on and the other mods given, loads the language of the mods, then runs the mod's
     * entrypoints of each kind given ("main", "client"), in that order. Returns the mod's id.
     */
    public static String start(Collection<String> otherMods, String... kinds) throws Exception {
        JsonObject mod = json("fabric.mod.json");
        String id = mod.get("id").getAsString();
        Set<String> mods = new LinkedHashSet<>();
        mods.add(id);
        if (mod.has("depends")) {
            mods.addAll(mod.getAsJsonObject("depends").keySet());
        }
        mods.addAll(otherMods);
        new FabricLoader(mods);
        for (String loaded : mods) {
            JsonObject language = json("assets/" + loaded + "/lang/en_us.json");
            if (language != null) {
                for (Map.Entry<String, JsonElement> e : language.entrySet()) {
                    class_1074.LANGUAGE.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (String kind : kinds) {
            for (JsonElement entrypoint : entrypoints.getAsJsonArray(kind)) {
                // Each entrypoint here is a class built by its no-argument constructor; Fabric
                // Loader also takes field and method references.
                Object initializer = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                if (kind.equals("main")) {
                    ((ModInitializer) initializer).onInitialize();
                } else {
                    ((ClientModInitializer) initializer).onInitializeClient();
                }
            }
        }
        return id;
    }

    /**
     * Starts the client (in single player, or on a server where the player has that permission
     * level) with the mod and the other mods given, then joins a world as the named player holding
     * the item, which the game registers.
     */
    public static class_746 startClient(Collection<String> otherMods, boolean singlePlayer, int level, String name, String item) throws Exception {
        class_310 client = new class_310(singlePlayer);
        class_1792 held = class_2378.method_10230(class_2378.field_11142, new class_2960(item), new class_1792(new class_1792.class_1793()));
        start(otherMods, "client");
        client.field_1724 = new class_746(new GameProfile(UUID.randomUUID(), name), level);
        client.field_1724.method_5673(class_1304.field_6173, new class_1799(held));
        return client.field_1724;
    }

    /** Presses the keys in turn, printing after each what the player sent and saw. */
    public static void play(class_746 player, List<String> keys) {
        for (String key : keys) {
            int sent = player.sent.size();
            int chat = player.chat.size();
            press(key);
            System.out.println("> " + key);
            player.sent.subList(sent, player.sent.size()).forEach(s -> System.out.println("  sent: " + s));
            player.chat.subList(chat, player.chat.size()).forEach(s -> System.out.println("  chat: " + s));
        }
    }

    /** The game's console: prints the log lines. */
    public static void printLog() {
        Logger root = Logger.getLogger("");
        for (Handler h : root.getHandlers()) {
            root.removeHandler(h);
        }
        root.addHandler(new Handler() {
            @Override public void publish(LogRecord r) { System.out.println("  log: " + r.getLevel() + " " + r.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });
    }

    /** The player presses a key (its code, or a binding's name), then the client runs one tick. */
    public static void press(String key) {
        class_304.press(key);
        // One tick per key press, unlike the game, which ticks twenty times a second.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }

    private static JsonObject json(String resource) throws Exception {
        try (InputStream in = Game.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
