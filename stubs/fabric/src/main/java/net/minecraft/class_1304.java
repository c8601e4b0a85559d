// Stand-in for Minecraft's equipment slots (class_1304).
package net.minecraft;

public enum class_1304 {
    field_6173
}
