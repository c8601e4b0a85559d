// Stand-in for Minecraft's player: the chat lines it was shown, its permission level and what it holds.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Player {
    /** Host side: the chat lines shown to this player. */
    public final List<String> chat = new ArrayList<>();
    /** Host side: what the player holds and wears. */
    public final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private final int permissionLevel;

    public Player(int permissionLevel) {
        this.permissionLevel = permissionLevel;
    }

    public void m_5661_(Component message, boolean actionBar) {
        // actionBar is ignored here; Minecraft puts such text above the hotbar.
        chat.add(message.getString());
    }

    public boolean m_20310_(int level) {
        return permissionLevel >= level;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.get(slot);
    }
}
