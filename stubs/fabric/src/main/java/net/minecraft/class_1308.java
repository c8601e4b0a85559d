// Stand-in for Minecraft's mob (class_1308): its goal and target selectors, its target and whether it is attacking.
package net.minecraft;

public class class_1308 extends class_1309 {
    public final class_1355 field_6201 = new class_1355();
    public final class_1355 field_6185 = new class_1355();
    /** Host side: what the mob goes for, within its reach. */
    public class_1309 target;
    public boolean attacking;
    public boolean persistent;

    public class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    /** Adds the mob's goals. */
    protected void method_5959() {
    }

    /** The game prepares a mob it spawns. */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        // Returns entityData only; Minecraft's also picks left-handedness at random.
        return entityData;
    }

    /** Equipment the game gives by difficulty: none in the stand-in. */
    protected void method_5964(class_1266 difficulty) {
    }

    public void method_5952(boolean persistent) {
        this.persistent = persistent;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    protected void method_5958() {
    }
}
