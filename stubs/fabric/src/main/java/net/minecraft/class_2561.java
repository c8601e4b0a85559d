// Stand-in for Minecraft's chat text (class_2561): a translatable text shows its translation, or its key when there is none.
package net.minecraft;

public interface class_2561 {
    /** Host side: the text as the game shows it. */
    String getString();

    static class_2561 method_43471(String key) {
        return () -> class_1074.method_4662(key);
    }
}
