// Stand-in for Minecraft's items (class_1802), registered with the game's item registry.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8371 = register("iron_sword");
    public static final class_1792 field_8475 = register("iron_axe");
    public static final class_1792 field_8528 = register("stone_sword");
    public static final class_1792 field_8255 = register("shield");
    public static final class_1792 field_8283 = register("chainmail_helmet");
    public static final class_1792 field_8873 = register("chainmail_chestplate");
    public static final class_1792 field_8218 = register("chainmail_leggings");
    public static final class_1792 field_8313 = register("chainmail_boots");
    public static final class_1792 field_8267 = register("leather_helmet");
    public static final class_1792 field_8577 = register("leather_chestplate");
    public static final class_1792 field_8570 = register("leather_leggings");
    public static final class_1792 field_8370 = register("leather_boots");

    private static class_1792 register(String path) {
        // Items get bare settings here, so their group is null; in the game these carry the combat
        // tab, durability and stack limits.
        return class_2378.method_10230(class_2378.field_11142, new class_2960("minecraft", path), new class_1792(new class_1792.class_1793()));
    }
}
