// Stand-in for Minecraft's feature renderer (class_3887): a layer drawn over an entity's model.
package net.minecraft;

public class class_3887<T extends class_1297, M extends class_583<T>> {
    public class_3887(class_3883<T, M> context) {
    }
}
