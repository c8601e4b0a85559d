// Stand-in for Minecraft's player (class_1657): its profile and the chat lines it was shown.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    /** Host side: the chat lines shown to this player. */
    public final List<String> chat = new ArrayList<>();
    private final GameProfile profile;

    public class_1657(GameProfile profile) {
        super(null, null);
        this.profile = profile;
    }

    public GameProfile method_7334() {
        return profile;
    }

    /**
     * overlay is ignored; Minecraft puts overlay messages above the hotbar, not in chat.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        chat.add(message.getString());
    }
}
