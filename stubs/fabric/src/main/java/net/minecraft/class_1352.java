// Stand-in for Minecraft's mob goal (class_1352): started, ticked and stopped by the game.
package net.minecraft;

public class class_1352 {
    public void method_6269() {
    }

    public void method_6270() {
    }

    public void method_6268() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
