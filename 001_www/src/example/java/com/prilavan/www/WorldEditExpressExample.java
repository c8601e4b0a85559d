package com.prilavan.www;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;
import net.minecraft.class_746;
import stubs.fabric.Game;

/**
 * Starts the stand-in client with this part's mod as Fabric does, joins a world and presses the
 * keys given, one tick after each, printing what the player sends and sees and the log lines.
 *
 * Arguments: [--no-worldedit] [--item <id>] [--level <permission level>] <key>...
 * A key is a key code (GLFW) or a binding's name; --level plays on a server instead of single
 * player.
 */
public class WorldEditExpressExample {

    public static void main(String[] args) throws Exception {
        // Mutable, because --no-worldedit empties it; a list made by List.of alone would throw on
        // clear.
        List<String> mods = new ArrayList<>(List.of("worldedit"));
        boolean singlePlayer = true;
        int level = 0;
        String item = "minecraft:stone";
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--no-worldedit" -> mods.clear();
                // Takes the next argument as the value; a flag given last throws
                // ArrayIndexOutOfBoundsException.
                case "--item" -> item = args[++i];
                case "--level" -> {
                    singlePlayer = false;
                    // Any level moves play to a server, even level 0; a non-number throws
                    // NumberFormatException.
                    level = Integer.parseInt(args[++i]);
                }
                // Anything else is taken as a key, a misspelled flag included.
                default -> keys.add(args[i]);
            }
        }
        Game.printLog();
        class_746 player = Game.startClient(mods, singlePlayer, level, "Player", item);
        System.out.println("controls: " + class_304.CONTROLS.size() + " bindings");
        Game.play(player, keys);
    }
}
