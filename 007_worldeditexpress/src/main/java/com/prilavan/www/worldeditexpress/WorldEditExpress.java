/*
 * Defines the client key bindings that turn key presses into slash commands and chat messages, all
 * sharing two static fields. MyListener calls each binding's execute with the player, and most
 * bindings hand a fixed command, or one built from the main-hand item and GlobalSizeForCommand, to
 * sendCommand. sendCommand checks permission, sends the command and prints a translated
 * confirmation. The numpad minus and plus bindings only change the size, and the two position
 * bindings alternate between first and second point through one shared flag.
 */
package com.prilavan.www.worldeditexpress;

import com.prilavan.libraryferret.conf.Configuration;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.IExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.glfw.GLFW;

@Mod(WorldEditExpress.MODID)
public class WorldEditExpress
{
    public static final String MODID = "worldeditexpress";
    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Size argument read by the line, shape, butcher, extinguish and snow bindings; it starts at
     * 0, and only the numpad minus and plus bindings change it.
     */
    private static int GlobalSizeForCommand = 0;
    /**
     * Both the hpos and the pos bindings read and flip this flag, so after a successful //hpos1
     * the pos binding sends //pos2 next.
     */
    private static boolean hasEnabledCommand_POS = false;

    public WorldEditExpress()
    {
        Configuration.get(WorldEditExpress.MODID);

        // The display test predicate returns true for any remote version and side.
        ModLoadingContext.get().registerExtensionPoint(IExtensionPoint.DisplayTest.class,
                () -> new IExtensionPoint.DisplayTest(() -> "ANY", (remote, isServer) -> true));

        // On a non-client distribution the setup listener is never added, and the keys array below
        // is empty there.
        if(FMLEnvironment.dist != Dist.CLIENT)
        {
            LOGGER.warn("Warning " + WorldEditExpress.MODID + ": Disabled because not running on the client.");
            return;
        }

        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::setup);
    }

    private void setup(final FMLCommonSetupEvent event)
    {
        LOGGER.info("Setup WorldEditExpress ok.");
    }

    // Key mappings are client classes, so a dedicated server gets no bindings.
    public static ExpressBinding[] keys = FMLEnvironment.dist != Dist.CLIENT ? new ExpressBinding[0] : new ExpressBinding[] {
            new ExpressBinding("key.decremente_size.worldedit", GLFW.GLFW_KEY_KP_SUBTRACT)
            { @Override protected void execute(Player player) {
                // The test runs before the change: a size of 3 becomes 2 with a chat message,
                // while 1 or 0 falls to the else branch.
                if((GlobalSizeForCommand - 1) > 0) {
                    GlobalSizeForCommand -= 1;
                    player.m_5661_(Component.m_237115_(ChatFormatting.BLUE + "[WorldEdit Express] " + ChatFormatting.RESET +
                        I18n.m_118938_("success.decremente_size.worldedit", Style.f_131099_) + GlobalSizeForCommand), false);
                } else {
                    // From 1 the size drops to 0 here with no message, and 0 stays 0.
                    GlobalSizeForCommand = 0;
                }
            } },
            new ExpressBinding("key.decremente_size_incre.worldedit", GLFW.GLFW_KEY_KP_ADD)
            { @Override protected void execute(Player player) {

                // No upper bound is checked, and the new value is always reported, e.g. 0 becomes
                // 1.
                GlobalSizeForCommand += 1;
                player.m_5661_(Component.m_237115_(ChatFormatting.BLUE + "[WorldEdit Express] " + ChatFormatting.RESET +
                        I18n.m_118938_("success.decremente_size_incre.worldedit", Style.f_131099_) + GlobalSizeForCommand), false);
            } },
            new ExpressBinding("key.binding_redo.worldedit", GLFW.GLFW_KEY_Y)
            { @Override protected void execute(Player player) {
                sendCommand("//redo", "success.binding_redo.worldedit");
            } },
            new ExpressBinding("key.binding_undo.worldedit", GLFW.GLFW_KEY_R)
            { @Override protected void execute(Player player) {
                sendCommand("//undo", "success.binding_undo.worldedit");
            } },
            new ExpressBinding("key.binding_copy.worldedit", GLFW.GLFW_KEY_C)
            { @Override protected void execute(Player player) {
                sendCommand("//copy", "success.binding_copy.worldedit");
            } },
            new ExpressBinding("key.binding_paste.worldedit", GLFW.GLFW_KEY_V)
            { @Override protected void execute(Player player) {
                sendCommand("//paste", "success.binding_paste.worldedit");
            } },
            new ExpressBinding("key.binding_cut.worldedit", GLFW.GLFW_KEY_X)
            { @Override protected void execute(Player player) {
                sendCommand("//cut", "success.binding_cut.worldedit");
            } },
            new ExpressBinding("key.binding_hpos1and2.worldedit", GLFW.GLFW_KEY_1)
            { @Override protected void execute(Player player) {
                // The flag flips only when sendCommand returns true, so a refused command repeats
                // the same point on the next press.
                boolean success = sendCommand((hasEnabledCommand_POS ? "//hpos2" : "//hpos1"), "success.binding_hpos1and2.worldedit");
                if (success) hasEnabledCommand_POS = ! hasEnabledCommand_POS;
            } },

            new ExpressBinding("key.binding_set.worldedit", GLFW.GLFW_KEY_B)
            { @Override protected void execute(Player player) {
                // The argument is the registry name of the held item, so holding stone yields
                // "//set minecraft:stone".
                sendCommand("//set " + getBlockInMainHand(player), "success.binding_set.worldedit");
            } },
            new ExpressBinding("key.binding_ascend.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("/ascend", "success.binding_ascend.worldedit");
            } },
            new ExpressBinding("key.binding_descend.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("/descend", "success.binding_descend.worldedit");
            } },
            new ExpressBinding("key.binding_jumpto.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("/jumpto", "success.binding_jumpto.worldedit");
            } },
            new ExpressBinding("key.binding_up.worldedit", -1)
            { @Override protected void execute(Player player) {
                // Sends the fixed distance 20 and ignores the shared size.
                sendCommand("/up 20", "success.binding_up.worldedit");
            } },
            new ExpressBinding("key.binding_line.worldedit", -1)
            { @Override protected void execute(Player player) {

                // With size 5 and stone in hand this sends "//line minecraft:stone 5".
                sendCommand("//line " + getBlockInMainHand(player) + " " + GlobalSizeForCommand, "success.binding_line.worldedit");
            } },
            new ExpressBinding("key.binding_walls.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("//walls " + getBlockInMainHand(player), "success.binding_walls.worldedit");
            } },
            new ExpressBinding("key.binding_faces.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("//faces " + getBlockInMainHand(player), "success.binding_faces.worldedit");
            } },
            new ExpressBinding("key.binding_sphere.worldedit", -1)
            { @Override protected void execute(Player player) {
                // A size of 0 or more passes through unchanged, e.g. size 4 with glass gives
                // "//sphere minecraft:glass 4", and a negative size would become 1.
                sendCommand("//sphere " + getBlockInMainHand(player) + " " + (GlobalSizeForCommand >= 0 ? GlobalSizeForCommand:1), "success.binding_sphere.worldedit");
                // The follow-up /jumpto passes "", so it prints no second confirmation; if
                // permission is refused, both calls print the error.
                sendCommand("/jumpto", "");
            } },
            new ExpressBinding("key.binding_hsphere.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("//hsphere " + getBlockInMainHand(player) + " " + (GlobalSizeForCommand >= 0 ?GlobalSizeForCommand:1), "success.binding_hsphere.worldedit");
                sendCommand("/jumpto", "");
            } },
            new ExpressBinding("key.binding_pyramid.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("//pyramid " + getBlockInMainHand(player) + " " + (GlobalSizeForCommand >= 0 ?GlobalSizeForCommand:1), "success.binding_pyramid.worldedit");
                sendCommand("/jumpto", "");
            } },
            new ExpressBinding("key.binding_hpyramid.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("//hpyramid " + getBlockInMainHand(player) + " " + (GlobalSizeForCommand >= 0 ?GlobalSizeForCommand:1), "success.binding_hpyramid.worldedit");
                sendCommand("/jumpto", "");
            } },
            new ExpressBinding("key.binding_pos1and2.worldedit", -1)
            { @Override protected void execute(Player player) {
                boolean success = sendCommand((hasEnabledCommand_POS ? "//pos2" : "//pos1"), "success.binding_pos1and2.worldedit");
                if (success) hasEnabledCommand_POS = ! hasEnabledCommand_POS;
            } },
            new ExpressBinding("key.binding_chunk.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("//chunk", "success.binding_chunk.worldedit");
            } },
            new ExpressBinding("key.binding_size.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("//size", "success.binding_size.worldedit");
            } },
            new ExpressBinding("key.binding_butcher.worldedit", -1)
            { @Override protected void execute(Player player) {
                // Because the test is >= 0, size 0 still appends " 0", giving "/butcher 0".
                sendCommand("/butcher" + ((GlobalSizeForCommand >= 0)?(" " + GlobalSizeForCommand):""), "success.binding_butcher.worldedit");
            } },
            new ExpressBinding("key.binding_extinguish.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("//extinguish" + ((GlobalSizeForCommand >= 0)?(" " + GlobalSizeForCommand):""), "success.binding_extinguish.worldedit");
            } },
            new ExpressBinding("key.binding_snow.worldedit", -1)
            { @Override protected void execute(Player player) {
                sendCommand("//snow" + ((GlobalSizeForCommand >= 0)?(" " + GlobalSizeForCommand):""), "success.binding_snow.worldedit");
            } }
    };

    private static ResourceLocation getBlockInMainHand(Player player)
    {
        // The item of the main-hand stack is looked up in Registry.f_122827_; string concatenation
        // puts the returned ResourceLocation into the command text.
        Item item = player.m_6844_(EquipmentSlot.MAINHAND).m_41720_();

        return Registry.f_122827_.m_7981_(item);
    }

    /**
     * Returns false without sending anything when permission is refused, and true once the command
     * is passed on; the hpos and pos bindings rely on this result to decide whether to flip their
     * flag.
     */
    private static boolean sendCommand(String command, String i18nMessageSuccesCommand)
    {
        Minecraft minecraft = Minecraft.m_91087_();
        String tag = ChatFormatting.BLUE + "[WorldEdit Express] " + ChatFormatting.RESET;

        // Check Allow Cheat
        if (!minecraft.m_91091_() && !minecraft.f_91074_.m_20310_(2)) {
            // Refused only when both checks fail: the client's m_91091_ check and the player's
            // m_20310_ check at level 2.
            minecraft.f_91074_.m_5661_(Component.m_237115_(tag + ChatFormatting.RED +
                    I18n.m_118938_("error.permission.worldeditexpress", Style.f_131099_)), false);
            return false;
        }
        minecraft.f_91074_.m_108739_(command);

        // The literal "" passed by the shape bindings' /jumpto calls is the same constant, so
        // those calls print no confirmation.
        if(i18nMessageSuccesCommand != ""){
            minecraft.f_91074_.m_5661_(Component.m_237115_(tag +
                    I18n.m_118938_(i18nMessageSuccesCommand, Style.f_131099_)), false);
        }
        return true;
    }
}
