// Stand-in for Minecraft's living entity (class_1309): what it holds and wears.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);

    public class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
    }

    /**
     * An empty slot gives null here; Minecraft gives an empty stack.
     */
    public class_1799 method_6118(class_1304 slot) {
        return equipment.get(slot);
    }

    /** The entity's movement in a tick: nothing more in the stand-in. */
    public void method_6007() {
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }
}
