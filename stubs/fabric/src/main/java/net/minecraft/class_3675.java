// Stand-in for Minecraft's input utilities (class_3675) and their key types (class_307).
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
