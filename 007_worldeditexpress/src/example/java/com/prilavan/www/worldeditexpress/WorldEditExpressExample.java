package com.prilavan.www.worldeditexpress;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import stubs.forge.Game;
import stubs.forge.ModLoader;

/**
 * Does Forge's part: builds the mod on the client (or a dedicated server), subscribes MyListener
 * as its @EventBusSubscriber asks, posts common setup, joins a world and presses the keys given,
 * printing what the player sends and sees and the log lines.
 *
 * Arguments: [--server] [--item <id>] [--level <permission level>] <key>...
 * A key is a key code (GLFW) or a mapping's name; --level plays on a server instead of single
 * player; --server starts a dedicated server, which joins no world.
 */
public class WorldEditExpressExample {

    public static void main(String[] args) throws Exception {
        Dist dist = Dist.CLIENT;
        boolean singlePlayer = true;
        int level = 0;
        String item = "minecraft:stone";
        List<String> keys = new ArrayList<>();
        // --item and --level consume the next argument, so either one given last throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--server" -> dist = Dist.DEDICATED_SERVER;
                case "--item" -> item = args[++i];
                // Any --level, even 0, means server play; a value that is not a number throws
                // NumberFormatException.
                case "--level" -> {
                    singlePlayer = false;
                    level = Integer.parseInt(args[++i]);
                }
                default -> keys.add(args[i]);
            }
        }
        IEventBus modBus = Game.loadMod(dist, WorldEditExpress.class, MyListener.class);
        ModLoader.commonSetup(modBus);
        // A dedicated server joins no world, so keys given with --server are never pressed.
        if (dist == Dist.CLIENT) {
            LocalPlayer player = Game.join(singlePlayer, level, item);
            Game.play(player, keys);
        }
    }
}
