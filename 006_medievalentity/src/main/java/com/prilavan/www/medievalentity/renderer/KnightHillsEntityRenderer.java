/*
 * Configures rendering of KnightHillsEntity: the superclass receives a 64 by 64 class_572, a
 * class_970 layer is added with two 64 by 32 models, and texture lookups return creighton.png.
 */
package com.prilavan.www.medievalentity.renderer;

import com.prilavan.www.medievalentity.entity.KnightHillsEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;
import net.minecraft.class_970;

public class KnightHillsEntityRenderer extends class_909<KnightHillsEntity, class_572<KnightHillsEntity>> {
   private static final class_2960 TEXTURE = new class_2960("medievalentity","textures/entity/knight/"+"creighton.png");

    public KnightHillsEntityRenderer(class_898 entityRenderDispatcher) {
        super(entityRenderDispatcher, new class_572(class_1921::method_23578, 0, 0, 64, 64), 0.5f);
        // The two layer models differ only in their second argument, 0.5f versus 1, and are
        // created once per renderer instance.
        this.method_4046(new class_970(this, new class_572(class_1921::method_23578, 0.5f, 0, 64, 32), new class_572(class_1921::method_23578, 1, 0, 64, 32)));
    }

    @Override
    public class_2960 method_3982(KnightHillsEntity knightHillsEntity) {
        // Ignores its argument, so every hills knight shares the same image.
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        return this.method_3982((KnightHillsEntity)entity);
    }
}
