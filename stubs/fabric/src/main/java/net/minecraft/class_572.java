// Stand-in for Minecraft's biped model (class_572): its scale, pivot and texture size.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    public final float scale;
    public final float pivotY;
    public final int textureWidth;
    public final int textureHeight;

    public class_572(class_583.LayerFactory layerFactory, float scale, float pivotY, int textureWidth, int textureHeight) {
        super(layerFactory);
        this.scale = scale;
        this.pivotY = pivotY;
        this.textureWidth = textureWidth;
        this.textureHeight = textureHeight;
    }
}
