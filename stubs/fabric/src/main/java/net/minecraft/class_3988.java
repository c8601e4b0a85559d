// Stand-in for Minecraft's merchant (class_3988), a kind of target.
package net.minecraft;

public class class_3988 extends class_1308 {
    public class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }
}
