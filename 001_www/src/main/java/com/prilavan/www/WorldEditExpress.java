/*
 * Registers a fixed set of client key bindings that each turn a key press into a WorldEdit chat
 * command, plus two that adjust a shared size used as the radius or thickness argument of several
 * commands. The bindings are built in the static array when the class loads. If the worldedit mod
 * is present, onInitializeClient then hooks one end-of-tick listener per binding, which drains its
 * presses and calls execute with the current player. Every command goes through sendCommand, which
 * checks permission first and reports success in chat. GlobalSizeForCommand and
 * hasEnabledCommand_POS are static state shared across bindings.
 */
package com.prilavan.www;

import com.prilavan.libraryferret.conf.Configuration;

import java.util.logging.Logger;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1074;
import net.minecraft.class_124;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

/**
 * The entry point class of the WorldEditExpress mod.
 * This class implements the ClientModInitializer interface.
 */
public class WorldEditExpress implements ClientModInitializer
{
    private static final String MOD_NAME = "WorldEditExpress";
    private static final Logger LOG = Logger.getLogger(MOD_NAME);

    /**
     * Represents the global size for certain WorldEdit commands.
     */
    private static int GlobalSizeForCommand = 0;

    /**
     * Each element is an anonymous subclass whose constructor registers its key binding, so all of
     * them are registered as soon as this class is initialized, even if onInitializeClient later
     * returns early. A code of -1 leaves the key unbound until the player assigns one.
     */
    private static ExpressBinding[] keys = new ExpressBinding[]{
        new ExpressBinding("key.decremente_size.worldedit", GLFW.GLFW_KEY_KP_SUBTRACT) { protected void execute(class_1657 player) {
            // Steps down only while the result stays above zero, and reports the new size. From 1
            // or 0 the size is set to 0 with no message, so 3 becomes 2, while 1 becomes 0
            // silently.
            if (GlobalSizeForCommand-1 > 0) {
                GlobalSizeForCommand--;
                player.method_7353(class_2561.method_43471(class_124.field_1078 + "[WorldEdit Express] " + class_124.field_1070 +
                    class_1074.method_4662("success.decremente_size.worldedit", class_2583.field_24360) + GlobalSizeForCommand), false);
            } else
                GlobalSizeForCommand = 0;
        }},
        new ExpressBinding("key.decremente_size_incre.worldedit", GLFW.GLFW_KEY_KP_ADD) { protected void execute(class_1657 player) {
            // No upper bound is applied; each press adds one and echoes the new value.
            GlobalSizeForCommand++;
            player.method_7353(class_2561.method_43471(class_124.field_1078 + "[WorldEdit Express] " + class_124.field_1070 +
                class_1074.method_4662("success.decremente_size_incre.worldedit", class_2583.field_24360) + GlobalSizeForCommand), false);
        }},

        new ExpressBinding("key.binding_redo.worldedit", GLFW.GLFW_KEY_Y) { protected void execute(class_1657 player) {
            sendCommand("//redo", "success.binding_redo.worldedit");
        }},
        new ExpressBinding("key.binding_undo.worldedit", GLFW.GLFW_KEY_R) { protected void execute(class_1657 player) {
            sendCommand("//undo", "success.binding_undo.worldedit");
        }},

        new ExpressBinding("key.binding_copy.worldedit", GLFW.GLFW_KEY_C) { protected void execute(class_1657 player) {
            sendCommand("//copy", "success.binding_copy.worldedit");
        }},
        new ExpressBinding("key.binding_paste.worldedit", GLFW.GLFW_KEY_V) { protected void execute(class_1657 player) {
            sendCommand("//paste", "success.binding_paste.worldedit");
        }},
        new ExpressBinding("key.binding_cut.worldedit", GLFW.GLFW_KEY_X) { protected void execute(class_1657 player) {
            sendCommand("//cut", "success.binding_cut.worldedit");
        }},

        new ExpressBinding("key.binding_hpos1and2.worldedit", GLFW.GLFW_KEY_1) { protected void execute(class_1657 player) {
            // Alternates between the two corners through hasEnabledCommand_POS: the first press
            // sends //hpos1 and the next sends //hpos2. The flag flips only when sendCommand
            // succeeds, so a refused press retries the same corner.
            boolean success = sendCommand(hasEnabledCommand_POS ? "//hpos2" : "//hpos1", "success.binding_hpos1and2.worldedit");
            if (success)
                hasEnabledCommand_POS = !hasEnabledCommand_POS;
        }},

        new ExpressBinding("key.binding_set.worldedit", GLFW.GLFW_KEY_B) { protected void execute(class_1657 player) {
            // The held item's identifier is appended as the pattern argument.
            sendCommand("//set " + getBlockInMainHand(player), "success.binding_set.worldedit");
        }},

        new ExpressBinding("key.binding_ascend.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("/ascend", "success.binding_ascend.worldedit");
        }},
        new ExpressBinding("key.binding_descend.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("/descend", "success.binding_descend.worldedit");
        }},
        new ExpressBinding("key.binding_jumpto.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("/jumpto", "success.binding_jumpto.worldedit");
        }},
        new ExpressBinding("key.binding_up.worldedit", -1) { protected void execute(class_1657 player) {
            // Uses a fixed distance of 20 rather than the shared size.
            sendCommand("/up 20", "success.binding_up.worldedit");
        }},

        new ExpressBinding("key.binding_line.worldedit", -1) { protected void execute(class_1657 player) {
            // Appends the block id and then the shared size, so with size 4 the command ends in
            // the id followed by 4, and at size 0 the last argument is 0.
            sendCommand("//line " + getBlockInMainHand(player) + " " + GlobalSizeForCommand, "success.binding_line.worldedit");
        }},
        new ExpressBinding("key.binding_walls.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("//walls " + getBlockInMainHand(player), "success.binding_walls.worldedit");
        }},
        new ExpressBinding("key.binding_faces.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("//faces " + getBlockInMainHand(player), "success.binding_faces.worldedit");
        }},

        new ExpressBinding("key.binding_sphere.worldedit", -1) { protected void execute(class_1657 player) {
            // The size is used as the radius when non-negative, otherwise 1, so with size 5 this
            // sends //sphere, the id and 5. The follow-up /jumpto passes an empty message key, so
            // only the shape's success message appears. It runs whatever the first call returned,
            // so a refused player sees the permission error twice; the same holds for the three
            // shape bindings below.
            sendCommand("//sphere " + getBlockInMainHand(player) + " " + ((GlobalSizeForCommand >= 0) ? GlobalSizeForCommand : 1), "success.binding_sphere.worldedit");
            sendCommand("/jumpto", "");
        }},
        new ExpressBinding("key.binding_hsphere.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("//hsphere " + getBlockInMainHand(player) + " " + ((GlobalSizeForCommand >= 0) ? GlobalSizeForCommand : 1), "success.binding_hsphere.worldedit");
            sendCommand("/jumpto", "");
        }},
        new ExpressBinding("key.binding_pyramid.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("//pyramid " + getBlockInMainHand(player) + " " + ((GlobalSizeForCommand >= 0) ? GlobalSizeForCommand : 1), "success.binding_pyramid.worldedit");
            sendCommand("/jumpto", "");
        }},
        new ExpressBinding("key.binding_hpyramid.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("//hpyramid " + getBlockInMainHand(player) + " " + ((GlobalSizeForCommand >= 0) ? GlobalSizeForCommand : 1), "success.binding_hpyramid.worldedit");
            sendCommand("/jumpto", "");
        }},

        new ExpressBinding("key.binding_pos1and2.worldedit", -1) { protected void execute(class_1657 player) {
            // Shares hasEnabledCommand_POS with the hpos binding, so mixing the two continues one
            // alternation: after //hpos1 succeeds, this sends //pos2.
            boolean success = sendCommand(hasEnabledCommand_POS ? "//pos2" : "//pos1", "success.binding_pos1and2.worldedit");
            if (success)
                hasEnabledCommand_POS = !hasEnabledCommand_POS;
        }},
        new ExpressBinding("key.binding_chunk.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("//chunk", "success.binding_chunk.worldedit");
        }},
        new ExpressBinding("key.binding_size.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("//size", "success.binding_size.worldedit");
        }},

        new ExpressBinding("key.binding_butcher.worldedit", -1) { protected void execute(class_1657 player) {
            // Adds the size as a radius argument when it is non-negative, so with size 0 this
            // sends /butcher 0.
            sendCommand("/butcher" + ((GlobalSizeForCommand >= 0) ? " " + GlobalSizeForCommand : ""), "success.binding_butcher.worldedit");
        }},
        new ExpressBinding("key.binding_extinguish.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("//extinguish" + ((GlobalSizeForCommand >= 0) ? " " + GlobalSizeForCommand : ""), "success.binding_extinguish.worldedit");
        }},
        new ExpressBinding("key.binding_snow.worldedit", -1) { protected void execute(class_1657 player) {
            sendCommand("//snow" + ((GlobalSizeForCommand >= 0) ? " " + GlobalSizeForCommand : ""), "success.binding_snow.worldedit");
        }},
    };

    /**
     * Declared after the array but read only when a binding executes, which is well after static
     * initialization has set it to false.
     */
    private static boolean hasEnabledCommand_POS = false;

    /**
     * Takes the item in the player's main-hand equipment slot and returns its identifier from the
     * item registry. Callers concatenate it into the command, so its string form becomes the block
     * argument.
     */
    private static class_2960 getBlockInMainHand(class_1657 player) {
        class_1792 item = player.method_6118(class_1304.field_6173).method_7909();
        return class_2378.field_11142.method_10221(item);
    }

    /**
     * In multiplayer, checks that the player has operator permission level;
     * if not, an error message is shown to the player and nothing is sent.
     * Otherwise the command is sent and, unless the translation key is empty,
     * the translated success message is shown to the player.
     *
     * This method should be called by the client
     * @param msg Value of command send to the server
     * @param msg2 Translate identifier of the success message, empty for none
     * @return The result status
     */
    private static boolean sendCommand(String msg, String msg2) {
        class_310 client = class_310.method_1551();
        String signature = class_124.field_1078 + "[WorldEdit Express] " + class_124.field_1070;
        // The permission check is skipped when method_1496 returns true; otherwise the player
        // needs permission level 2. Returning false here lets the pos bindings leave their toggle
        // unchanged.
        if (!client.method_1496() && !client.field_1724.method_5687(2)) {
            client.field_1724.method_7353(class_2561.method_43471(signature + class_124.field_1061 +
                class_1074.method_4662("error.permission.worldeditexpress", class_2583.field_24360)), false);
            return false;
        }

        client.field_1724.method_3142(msg);
        if (msg2 != "")
            client.field_1724.method_7353(class_2561.method_43471(signature + class_1074.method_4662(msg2, class_2583.field_24360)), false);
        return true;
    }

    @Override
    public void onInitializeClient() {
        // Runs before the loader checks, so it happens even when WorldEdit is absent.
        Configuration.get(MOD_NAME);
        FabricLoader loader = FabricLoader.getInstance();
        if (loader == null) {
            LOG.warning(MOD_NAME+" > NullPointerException > Getter singleton FabricLoader return null");
            return;
        }
        // Without WorldEdit no tick listeners are added, so the bindings stay registered but
        // pressing them does nothing.
        if (!loader.isModLoaded("worldedit")) {
            LOG.warning(MOD_NAME+" > WorlEdit is not loaded in current instance.");
            return;
        }

        for (ExpressBinding key : keys) {
            // One listener per binding. The while loop drains every press queued since the last
            // tick, so several quick presses each run execute once.
            ClientTickEvents.END_CLIENT_TICK.register(client -> {
                while (key.wasPressed()) {
                    class_310 minecraft = class_310.method_1551();
                    // continue re-tests wasPressed, which takes the next press, so presses are
                    // dropped rather than looping forever while no client instance is available.
                    if (minecraft == null)
                        continue;
                    key.execute(minecraft.field_1724);
                }
            });
        }
    }
}
