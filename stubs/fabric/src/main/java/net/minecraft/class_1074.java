// Stand-in for Minecraft's client translations (class_1074), read from assets/<modid>/lang/en_us.json of the mods loaded.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1074 {
    /** Host side: the language loaded with the mods. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static String method_4662(String key, Object... args) {
        String translation = LANGUAGE.get(key);
        return translation == null ? key : String.format(translation, args);
    }
}
