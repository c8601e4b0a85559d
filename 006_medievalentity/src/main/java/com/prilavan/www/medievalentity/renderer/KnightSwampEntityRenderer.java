/*
 * Sets up drawing for KnightSwampEntity using the same model and layer arrangement as the other
 * knight renderers, with knight0.png as its fixed texture.
 */
package com.prilavan.www.medievalentity.renderer;

import com.prilavan.www.medievalentity.entity.KnightSwampEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;
import net.minecraft.class_970;

public class KnightSwampEntityRenderer extends class_909<KnightSwampEntity, class_572<KnightSwampEntity>> {
    /**
     * Built once when the class loads; the path resolves to textures/entity/knight/knight0.png.
     */
    private static final class_2960 TEXTURE = new class_2960("medievalentity","textures/entity/knight/"+"knight0.png");

    public KnightSwampEntityRenderer(class_898 entityRenderDispatcher) {
        super(entityRenderDispatcher, new class_572(class_1921::method_23578, 0, 0, 64, 64), 0.5f);
        this.method_4046(new class_970(this, new class_572(class_1921::method_23578, 0.5f, 0, 64, 32), new class_572(class_1921::method_23578, 1, 0, 64, 32)));
    }

    @Override
    public class_2960 method_3982(KnightSwampEntity knightSwampEntity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        // Raises ClassCastException if an entity that is not a KnightSwampEntity reaches this
        // method.
        return this.method_3982((KnightSwampEntity)entity);
    }
}
