/*
 * Defines a mob that is equipped when spawned and fights through a custom attack goal. method_5943
 * runs the parent's spawn setup, then method_5964, then turns on method_5952. method_5959
 * registers the same goal layout as the other knights, with an inner ZombieAttackGoal that counts
 * ticks per activation and drives method_19540 on its entity. Armour slots are filled only when
 * ENABLED_EQUIPEMENT is set at spawn time.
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

public class KnightForestEntity extends class_1588 {
    public KnightForestEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        // The parent runs first and its entityData is returned as is; method_5964 is called
        // afterwards with the same difficulty.
        entityData = super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
        this.method_5964(difficulty);
        this.method_5952(true);
        return entityData;
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(8, new class_1376(this));
        // The attack goal gets priority 2 with speed 1.0 and pauseWhenMobIdle false, both passed
        // straight to class_1366.
        this.field_6201.method_6277(2, new ZombieAttackGoal(this, 1.0D, false));
        this.field_6201.method_6277(3, new class_1374(this, 1.2D));
        // The class_1657 and class_1439 targets pass true as the last argument, the class_3988
        // target passes false.
        this.field_6185.method_6277(2, new class_1400(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400(this, class_3988.class, false));
        this.field_6185.method_6277(3, new class_1400(this, class_1439.class, true));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
    }

    public static class_5132.class_5133 createMobAttributes() {
        // Only field_23719 is changed from the parent's builder, to 0.25.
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
        private final KnightForestEntity zombie;
        /**
         * Set to 0 in method_6269 and increased once per method_6268, so it holds the number of
         * ticks in the current activation.
         */
        private int ticks;

        public ZombieAttackGoal(KnightForestEntity zombie, double speed, boolean pauseWhenMobIdle) {
            super(zombie, speed, pauseWhenMobIdle);
            this.zombie = zombie;
        }

        public void method_6269() {
            super.method_6269();
            this.ticks = 0;
        }

        public void method_6270() {
            super.method_6270();
            // Without this, the flag could stay true after the goal ends, as method_6268 no longer
            // runs.
            this.zombie.method_19540(false);
        }

        public void method_6268() {
            super.method_6268();
            ++this.ticks;
            // Needs five ticks since start and method_28348 below method_28349 / 2 in integer
            // division. With method_28349 at 30 the bound is 15: a value of 14 on tick 5 sets
            // true, and any earlier tick sets false whatever the value.
            if (this.ticks >= 5 && this.method_28348() < this.method_28349() / 2) {
                this.zombie.method_19540(true);
            } else {
                this.zombie.method_19540(false);
            }

        }
    }

    protected void method_5964(class_1266 difficulty) {
        super.method_5964(difficulty);
        // Both hands receive field_8475, each as its own new stack.
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8475));
        this.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8475));

        if  (Configuration.get().getBoolOrDefault(ModCommon.ENABLED_EQUIPEMENT)) {
            // Skipped entirely when the setting is false, leaving these four slots as the parent's
            // setup left them.
            this.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8370));
            this.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8267));
            this.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8570));
            this.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8577));
        }
    }
}
