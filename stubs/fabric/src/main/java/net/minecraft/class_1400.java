// Stand-in for Minecraft's goal of targeting entities of a class (class_1400).
package net.minecraft;

public class class_1400<T extends class_1309> extends class_1352 {
    private final Class<T> targetClass;

    public class_1400(class_1308 mob, Class<T> targetClass, boolean checkVisibility) {
        this.targetClass = targetClass;
    }

    @Override
    public String toString() {
        return super.toString() + " " + targetClass.getSimpleName();
    }
}
