package com.prilavan.www;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_746;
import stubs.fabric.Game;

/**
 * Starts the stand-in client with this part's mod as Fabric does, joins a world as the named
 * player and presses the keys given, one tick after each, printing each command sent (the tellraw
 * confirmations included) and the log lines.
 *
 * Arguments: [--no-worldedit] [--item <id>] [--name <player>] <key>...
 * A key is a key code (GLFW) or a binding's name.
 */
public class TellrawExample {

    public static void main(String[] args) throws Exception {
        // Mutable, because --no-worldedit empties it; a list made by List.of alone would throw on
        // clear.
        List<String> mods = new ArrayList<>(List.of("worldedit"));
        String item = "minecraft:stone";
        // The name every /tellraw confirmation is addressed to.
        String name = "Steve";
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--no-worldedit" -> mods.clear();
                case "--item" -> item = args[++i];
                // Takes the next argument as the value; a flag given last throws
                // ArrayIndexOutOfBoundsException.
                case "--name" -> name = args[++i];
                default -> keys.add(args[i]);
            }
        }
        Game.printLog();
        // Always single player at level 0, so no permission check refuses a key.
        class_746 player = Game.startClient(mods, true, 0, name, item);
        Game.play(player, keys);
    }
}
