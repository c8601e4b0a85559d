// Stand-in for Minecraft's melee attack goal (class_1366): hits the mob's target whenever its cooldown is over.
package net.minecraft;

public class class_1366 extends class_1352 {
    private final class_1308 mob;
    private int cooldown;

    public class_1366(class_1308 mob, double speed, boolean pauseWhenMobIdle) {
        this.mob = mob;
    }

    @Override
    public void method_6269() {
        cooldown = 0;
    }

    @Override
    public void method_6268() {
        // Only counts down; unlike Minecraft's, the goal neither moves the mob nor hits.
        cooldown = Math.max(cooldown - 1, 0);
        if (mob.target != null && cooldown == 0) {
            cooldown = method_28349();
        }
    }

    protected int method_28348() {
        return cooldown;
    }

    protected int method_28349() {
        return 20;
    }
}
