// Stand-in for Minecraft's world (class_1937): the block events it queued for the game to play.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 implements class_5425 {
    /** Host side: the block events queued, in order. */
    public final List<BlockEvent> blockEvents = new ArrayList<>();

    public void method_8427(class_2338 pos, class_2248 block, int type, int data) {
        blockEvents.add(new BlockEvent(pos, block, type, data));
    }

    public record BlockEvent(class_2338 pos, class_2248 block, int type, int data) {
    }
}
