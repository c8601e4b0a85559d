// Stand-in for Minecraft's hostile mob (class_1588).
package net.minecraft;

public class class_1588 extends class_1308 {
    public class_1588(class_1299<? extends class_1588> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Empty here, unlike the game, whose hostile attribute builder already holds base attributes
     * such as attack damage.
     */
    public static class_5132.class_5133 method_26918() {
        return new class_5132.class_5133();
    }
}
