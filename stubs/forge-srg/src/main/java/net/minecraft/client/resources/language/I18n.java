// Stand-in for Minecraft's client translations, read from assets/<modid>/lang/en_us.json of the mods loaded.
package net.minecraft.client.resources.language;

import java.util.HashMap;
import java.util.Map;

public class I18n {
    /** Host side: the language loaded with the mods. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static String m_118938_(String key, Object... args) {
        String translation = LANGUAGE.get(key);
        return translation == null ? key : String.format(translation, args);
    }
}
