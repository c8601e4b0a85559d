// Stand-in for Minecraft's NBT compound (class_2487).
package net.minecraft;

public class class_2487 {
}
