// Stand-in for Minecraft's chat component: a translatable one shows its translation, or its key when there is none.
package net.minecraft.network.chat;

import net.minecraft.client.resources.language.I18n;

public interface Component {
    /** Host side: the text as the game shows it. */
    String getString();

    static Component m_237115_(String key) {
        return () -> I18n.m_118938_(key);
    }
}
