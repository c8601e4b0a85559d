// Stand-in for Minecraft's local difficulty (class_1266).
package net.minecraft;

public class class_1266 {
}
