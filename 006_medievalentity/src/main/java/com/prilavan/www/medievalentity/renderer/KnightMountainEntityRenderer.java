/*
 * Builds the renderer for KnightMountainEntity from a base class_572 and one added class_970
 * layer, and maps every such entity to textures/entity/knight/knight.png.
 */
package com.prilavan.www.medievalentity.renderer;

import com.prilavan.www.medievalentity.entity.KnightMountainEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_572;
import net.minecraft.class_898;
import net.minecraft.class_909;
import net.minecraft.class_970;

public class KnightMountainEntityRenderer extends class_909<KnightMountainEntity, class_572<KnightMountainEntity>> {
    private static final class_2960 TEXTURE = new class_2960("medievalentity","textures/entity/knight/"+"knight.png");

    public KnightMountainEntityRenderer(class_898 entityRenderDispatcher) {
        // Java requires the super call first; only after it can this be passed into the class_970
        // added below.
        super(entityRenderDispatcher, new class_572(class_1921::method_23578, 0, 0, 64, 64), 0.5f);
        this.method_4046(new class_970(this, new class_572(class_1921::method_23578, 0.5f, 0, 64, 32), new class_572(class_1921::method_23578, 1, 0, 64, 32)));
    }

    @Override
    public class_2960 method_3982(KnightMountainEntity knightMountainEntity) {
        return TEXTURE;
    }

    @Override
    public class_2960 method_3931(class_1297 entity) {
        // Bridges the untyped class_1297 lookup to the typed one by a cast.
        return this.method_3982((KnightMountainEntity)entity);
    }
}
