// Stand-in for Minecraft's feature renderer context (class_3883): a renderer that takes feature layers.
package net.minecraft;

public interface class_3883<T extends class_1297, M extends class_583<T>> {
}
