/*
 * Gives KnightForestEntity its class_909 rendering setup, which differs from the other knight
 * renderers shown only in the texture file named by TEXTURE.
 */
package com.prilavan.www.medievalentity.renderer;

import com.prilavan.www.medievalentity.entity.KnightForestEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;
import net.minecraft.class_970;

public class KnightForestEntityRenderer extends class_909<KnightForestEntity, class_572<KnightForestEntity>> {
    private static final class_2960 TEXTURE = new class_2960("medievalentity","textures/entity/knight/"+"knight1.png");

    public KnightForestEntityRenderer(class_898 entityRenderDispatcher) {
        // The main class_572 is built with 0, 0, 64 and 64, while 0.5f is passed straight to the
        // superclass alongside it.
        super(entityRenderDispatcher, new class_572(class_1921::method_23578, 0, 0, 64, 64), 0.5f);
        this.method_4046(new class_970(this, new class_572(class_1921::method_23578, 0.5f, 0, 64, 32), new class_572(class_1921::method_23578, 1, 0, 64, 32)));
    }

    @Override
    public class_2960 method_3982(KnightForestEntity knightForestEntity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        // Returns whatever method_3982 gives, here knight1.png; a non-forest entity fails the
        // cast.
        return this.method_3982((KnightForestEntity)entity);
    }
}
