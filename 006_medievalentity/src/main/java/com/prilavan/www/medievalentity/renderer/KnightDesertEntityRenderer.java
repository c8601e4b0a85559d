/*
 * Wires KnightDesertEntity into a class_909 renderer: the constructor sets up the base model plus
 * one class_970 layer, and both texture methods end at a single shared constant.
 */
package com.prilavan.www.medievalentity.renderer;

import com.prilavan.www.medievalentity.entity.KnightDesertEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;
import net.minecraft.class_970;

public class KnightDesertEntityRenderer extends class_909<KnightDesertEntity, class_572<KnightDesertEntity>> {
   /**
    * Static, so one instance is shared by all renderers of this class; the two pieces join to
    * textures/entity/knight/templar.png.
    */
   private static final class_2960 TEXTURE = new class_2960("medievalentity","textures/entity/knight/"+"templar.png");

    public KnightDesertEntityRenderer(class_898 entityRenderDispatcher) {
        super(entityRenderDispatcher, new class_572(class_1921::method_23578, 0, 0, 64, 64), 0.5f);
        this.method_4046(new class_970(this, new class_572(class_1921::method_23578, 0.5f, 0, 64, 32), new class_572(class_1921::method_23578, 1, 0, 64, 32)));
    }

    @Override
    public class_2960 method_3982(KnightDesertEntity knightDesertEntity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        // Casting lets the generic class_1297 lookup reuse method_3982; passing any other entity
        // type throws ClassCastException.
        return this.method_3982((KnightDesertEntity)entity);
    }
}
