// Stand-in for Minecraft's spawn egg (class_1826): the type it spawns and its two colours.
package net.minecraft;

public class class_1826 extends class_1792 {
    public final class_1299<?> type;
    public final int primaryColor;
    public final int secondaryColor;

    public class_1826(class_1299<?> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        // Unlike the game's, this egg is not added to the spawn-egg map.
        super(settings);
        this.type = type;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
    }
}
