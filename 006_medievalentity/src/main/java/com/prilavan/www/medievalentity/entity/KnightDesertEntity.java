/*
 * Defines a mob that arms itself when spawned and fights through a custom attack goal. method_5943
 * runs the parent's spawn setup, then method_5964 puts stacks into slots, then method_5952 is
 * switched on. method_5959 registers its goals, including ZombieAttackGoal, which counts its own
 * ticks and sets method_19540 on the entity each tick. Whether four of the six slots are filled
 * depends on the ENABLED_EQUIPEMENT setting, read at each spawn.
 */
package com.prilavan.www.medievalentity.entity;

import com.prilavan.www.medievalentity.ModCommon;
import com.prilavan.www.medievalentity.conf.Configuration;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1315;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1374;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

public class KnightDesertEntity extends class_1588 {
    public KnightDesertEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        // The parent's returned entityData is kept and passed back unchanged, and equipment is
        // applied only after the parent's setup has finished.
        entityData = super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
        this.method_5964(difficulty);
        this.method_5952(true);
        return entityData;
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Priorities here are 8, 8, 2, 3 and 7 on field_6201 and 2, 3, 3 on field_6185, so two
        // entries share each repeated number.
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        this.field_6201.method_6277(2, new KnightDesertEntity.ZombieAttackGoal(this,1.0D, false));
        this.field_6201.method_6277(3, new class_1374(this, 1.2D));
        this.field_6185.method_6277(2, new class_1400(this,class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400(this,class_3988.class, false));
        this.field_6185.method_6277(3, new class_1400(this,class_1439.class, true));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
    }

    public static class_5132.class_5133 createMobAttributes() {
        // Takes the parent's attribute builder and changes only field_23719, to 0.25; every other
        // attribute keeps the parent's value.
        return class_1588.method_26918().method_26868(class_5134.field_23719, 0.25);
    }

    protected void method_5958() {
        super.method_5958();
    }

    public void method_5773() {
        super.method_5773();
    }

    public void method_6007() {
        super.method_6007();
    }

    public class ZombieAttackGoal extends class_1366 {
        private final KnightDesertEntity zombie;
        /**
         * Counts method_6268 calls since the last method_6269, which resets it to 0, so the count
         * never carries over between activations.
         */
        private int ticks;

        public ZombieAttackGoal(KnightDesertEntity zombie, double speed, boolean pauseWhenMobIdle) {
            super(zombie, speed, pauseWhenMobIdle);
            this.zombie = zombie;
        }

        public void method_6269() {
            super.method_6269();
            this.ticks = 0;
        }

        public void method_6270() {
            super.method_6270();
            // Clears the flag on stop, because method_6268 is no longer called to clear it.
            this.zombie.method_19540(false);
        }

        public void method_6268() {
            super.method_6268();
            ++this.ticks;
            // Both conditions must hold: at least five ticks since start, and method_28348 below
            // half of method_28349 using integer division. With method_28349 at 20 or 21 the bound
            // is 10, so on tick 5 a value of 9 gives true and 10 gives false.
            if (this.ticks >= 5 && this.method_28348() < this.method_28349() / 2) {
                this.zombie.method_19540(true);
            } else {
                this.zombie.method_19540(false);
            }

        }
    }

    protected void method_5964(class_1266 difficulty) {
        super.method_5964(difficulty);
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
        this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8371));

        // wearings
        if  (Configuration.get().getBoolOrDefault(ModCommon.ENABLED_EQUIPEMENT)) {
            // These four slots are set only when the setting is true; otherwise only the two hand
            // slots above are filled.
            this.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8313));
            this.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8283));
            this.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8218));
            this.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8873));
        }
    }
}
