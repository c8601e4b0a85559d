// Stand-in for Minecraft's biome (class_1959) and its categories (class_1961).
package net.minecraft;

public class class_1959 {
    public enum class_1961 {
        field_9364,
        field_9370,
        field_9368,
        field_9355,
        field_9357
    }
}
