// Stand-in for Minecraft's entity (class_1297): its type, its world, and the fall it last took.
package net.minecraft;

public class class_1297 {
    public final class_1299<?> type;
    public final class_1937 world;
    /** Host side: the distance of the last fall handled for this entity. */
    public float handledFallDistance;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    /** One game tick of the entity: nothing more in the stand-in. */
    public void method_5773() {
    }
}
