// Stand-in for Minecraft's item.
package net.minecraft.world.item;

public class Item {
}
