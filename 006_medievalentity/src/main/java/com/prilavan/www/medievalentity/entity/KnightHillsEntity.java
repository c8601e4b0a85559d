/*
 * Defines a mob that is equipped when spawned and attacks through its own goal class. method_5943
 * calls the parent, then method_5964, then enables method_5952, and returns the parent's
 * entityData. method_5959 adds eight goals across field_6201 and field_6185; the inner
 * ZombieAttackGoal counts ticks from its start and sets or clears method_19540 each tick. Only one
 * hand slot is filled here, plus four more when ENABLED_EQUIPEMENT is on.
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

public class KnightHillsEntity extends class_1588 {
    public KnightHillsEntity(class_1299<? extends class_1588> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        // The parent's spawn setup must finish before equipment is assigned; its result is what
        // this method returns.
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
        // Priority 2 on field_6201, lower than the 3, 7 and 8 given to the other goals here.
        this.field_6201.method_6277(2, new KnightHillsEntity.ZombieAttackGoal(this,1.0D, false));
        this.field_6201.method_6277(3, new class_1374(this, 1.2D));
        // The last argument is true for the class_1657 and class_1439 targets and false for
        // class_3988.
        this.field_6185.method_6277(2, new class_1400(this,class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400(this,class_3988.class, false));
        this.field_6185.method_6277(3, new class_1400(this,class_1439.class, true));
        this.field_6201.method_6277(7, new class_1394(this, 1.0D));
    }

    public static class_5132.class_5133 createMobAttributes() {
        // Builds on the parent's attributes with field_23719 set to 0.25.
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
        private final KnightHillsEntity zombie;
        /**
         * Reset to 0 by method_6269 and raised by one in each method_6268, so it measures the
         * current activation only.
         */
        private int ticks;

        public ZombieAttackGoal(KnightHillsEntity zombie, double speed, boolean pauseWhenMobIdle) {
            super(zombie, speed, pauseWhenMobIdle);
            this.zombie = zombie;
        }

        public void method_6269() {
            super.method_6269();
            this.ticks = 0;
        }

        public void method_6270() {
            super.method_6270();
            // Clears the flag when the goal stops, since method_6268 no longer updates it.
            this.zombie.method_19540(false);
        }

        public void method_6268() {
            super.method_6268();
            ++this.ticks;
            // True only from the fifth tick on, while method_28348 is under half of method_28349
            // rounded down. With method_28349 at 20 the bound is 10: a value of 9 on tick 5 gives
            // true, and 10 gives false.
            if (this.ticks >= 5 && this.method_28348() < this.method_28349() / 2) {
                this.zombie.method_19540(true);
            } else {
                this.zombie.method_19540(false);
            }

        }
    }

    /**
     * Runs after the parent's version, then assigns new stacks with method_5673; unlike the desert
     * and forest knights, field_6171 is not set.
     */
    protected void method_5964(class_1266 difficulty) {
        super.method_5964(difficulty);
        //wielding
        this.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8371));
        // Wearings
        if  (Configuration.get().getBoolOrDefault(ModCommon.ENABLED_EQUIPEMENT)) {
            // These four slots are set only when the setting is true at spawn; otherwise only
            // field_6173 is filled.
            this.method_5673(class_1304.field_6166, new class_1799(class_1802.field_8313));
            this.method_5673(class_1304.field_6169, new class_1799(class_1802.field_8283));
            this.method_5673(class_1304.field_6172, new class_1799(class_1802.field_8218));
            this.method_5673(class_1304.field_6174, new class_1799(class_1802.field_8873));
        }
    }
}
