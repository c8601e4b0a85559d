// Stand-in for Minecraft's entity model (class_583), with the render layer it draws its texture in.
package net.minecraft;

public class class_583<T extends class_1297> {
    public final LayerFactory layerFactory;

    public class_583(LayerFactory layerFactory) {
        this.layerFactory = layerFactory;
    }

    /** The render layer of a texture. */
    @FunctionalInterface
    public interface LayerFactory {
        class_1921 apply(class_2960 texture);
    }
}
