// Stand-in for Minecraft's block (class_2248) and its entity hooks.
package net.minecraft;

public class class_2248 extends class_4970 {
    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    /** An entity lands on the block: the plain fall handling. */
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // Only recorded, not turned into fall damage.
        entity.handledFallDistance = fallDistance;
    }

    /** An entity steps on the block: a plain block does nothing. */
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
    }
}
