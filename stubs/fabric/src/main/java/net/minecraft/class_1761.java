// Stand-in for Minecraft's item groups (class_1761), the creative inventory's tabs.
package net.minecraft;

public class class_1761 {
    public static final class_1761 field_7914 = new class_1761("redstone");
    public static final class_1761 field_7932 = new class_1761("misc");

    private final String name;

    private class_1761(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
