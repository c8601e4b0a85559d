// Stand-in for Minecraft's client (class_310): the running client, its player and whether it is single player.
package net.minecraft;

public class class_310 {
    private static class_310 instance;

    public class_746 field_1724;
    private final boolean singlePlayer;

    /** Host side: starts the client, in single player or on a server. */
    public class_310(boolean singlePlayer) {
        this.singlePlayer = singlePlayer;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public boolean method_1496() {
        return singlePlayer;
    }
}
