// Stand-in for Minecraft's client player: what it sends to the server is recorded, as the server and WorldEdit are not rebuilt.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /** Host side: the messages and commands sent to the server. */
    public final List<String> sent = new ArrayList<>();

    public LocalPlayer(int permissionLevel) {
        super(permissionLevel);
    }

    public void m_108739_(String message) {
        sent.add(message);
    }
}
