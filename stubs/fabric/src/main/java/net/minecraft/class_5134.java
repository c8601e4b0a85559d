// Stand-in for Minecraft's entity attributes (class_5134).
package net.minecraft;

public class class_5134 {
    public static final String field_23719 = "generic.movement_speed";
}
