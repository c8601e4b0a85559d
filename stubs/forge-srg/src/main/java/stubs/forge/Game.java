// Stand-in for the game's own part (Minecraft started by Forge): builds a mod, posts its loading events, joins a world and presses keys.
package stubs.forge;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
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
