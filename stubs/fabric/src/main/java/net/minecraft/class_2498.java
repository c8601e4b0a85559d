// Stand-in for Minecraft's block sound groups (class_2498).
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11547 = new class_2498("wood");

    private final String name;

    private class_2498(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
