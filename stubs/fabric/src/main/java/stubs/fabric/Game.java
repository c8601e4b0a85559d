// Stand-in for the game's own part (Minecraft started by Fabric Loader): loads a mod, presses keys and runs client ticks.
package stubs.fabric;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1074;
import net.minecraft.class_304;
import net.minecraft.class_310;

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
                Object initializer = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                if (kind.equals("client")) {
                    ((ClientModInitializer) initializer).onInitializeClient();
                }
            }
        }
        return id;
    }

    /** The player presses a key (its code, or a binding's name), then the client runs one tick. */
    public static void press(String key) {
        class_304.press(key);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(class_310.method_1551());
    }

    private static JsonObject json(String resource) throws Exception {
        try (InputStream in = Game.class.getClassLoader().getResourceAsStream(resource)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
