// Stand-in for Minecraft's client player (class_746): what it sends to the server is recorded, as the server and WorldEdit are not rebuilt.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.List;

public class class_746 extends class_1657 {
    /** Host side: the messages and commands sent to the server. */
    public final List<String> sent = new ArrayList<>();
    private final int permissionLevel;

    /** Host side: a player with that permission level on the server. */
    public class_746(GameProfile profile, int permissionLevel) {
        super(profile);
        this.permissionLevel = permissionLevel;
    }

    public void method_3142(String message) {
        sent.add(message);
    }

    public boolean method_5687(int level) {
        return permissionLevel >= level;
    }
}
