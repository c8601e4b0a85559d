// Stand-in for Minecraft's entity render dispatcher (class_898).
package net.minecraft;

public class class_898 {
}
