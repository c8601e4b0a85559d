// Stand-in for Minecraft's goal selector (class_1355): a mob's goals with their priorities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    /** Host side: the goals added, in order. */
    public final List<Entry> goals = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
    }

    public record Entry(int priority, class_1352 goal) {
    }
}
