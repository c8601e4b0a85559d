package com.prilavan.www;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_746;
import stubs.fabric.Game;

/**
 * Starts the stand-in client with this part's mod as Fabric does, joins a world and presses the
 * keys given, one tick after each, printing what the player sees and sends.
 *
 * Arguments: [--no-worldedit] [--item <id>] [--level <permission level>] <key>...
 * A key is a key code (GLFW) or a binding's name; --level plays on a server instead of single
 * player.
 */
public class WorldEditExpressExample {

    /** Starts the client and the mod, then joins a world holding the item. */
    static class_746 start(boolean worldEdit, boolean singlePlayer, int level, String item) throws Exception {
        class_310 client = new class_310(singlePlayer);
        class_1792 held = class_2378.method_10230(class_2378.field_11142, new class_2960(item), new class_1792(new class_1792.class_1793()));
        Game.start(worldEdit ? List.of("worldedit") : List.of(), "client");
        client.field_1724 = new class_746(level);
        client.field_1724.method_5673(class_1304.field_6173, new class_1799(held));
        return client.field_1724;
    }

    public static void main(String[] args) throws Exception {
        boolean worldEdit = true;
        boolean singlePlayer = true;
        int level = 0;
        String item = "minecraft:stone";
        List<String> keys = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--no-worldedit" -> worldEdit = false;
                case "--item" -> item = args[++i];
                case "--level" -> {
                    singlePlayer = false;
                    level = Integer.parseInt(args[++i]);
                }
                default -> keys.add(args[i]);
            }
        }
        Logger root = Logger.getLogger("");
        for (Handler h : root.getHandlers()) {
            root.removeHandler(h);
        }
        root.addHandler(new Handler() {
            @Override public void publish(LogRecord r) { System.out.println("  log: " + r.getLevel() + " " + r.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });

        class_746 player = start(worldEdit, singlePlayer, level, item);
        System.out.println("controls: " + class_304.CONTROLS.size() + " bindings");
        for (String key : keys) {
            int sent = player.sent.size();
            int chat = player.chat.size();
            Game.press(key);
            System.out.println("> " + key);
            player.sent.subList(sent, player.sent.size()).forEach(s -> System.out.println("  sent: " + s));
            player.chat.subList(chat, player.chat.size()).forEach(s -> System.out.println("  chat: " + s));
        }
    }
}
