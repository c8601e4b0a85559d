// Stand-in for Minecraft's block materials (class_3614).
package net.minecraft;

public class class_3614 {
    /**
     * Only wood exists here, while the game defines many materials.
     */
    public static final class_3614 field_15932 = new class_3614("wood");

    private final String name;

    private class_3614(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
