// Stand-in for Minecraft's key binding (class_304): a press of its key queues a press that method_1436 takes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    /** Host side: the bindings in the game's controls. */
    public static final List<class_304> CONTROLS = new ArrayList<>();

    public final String translationKey;
    public final int code;
    public final String category;
    private int timesPressed;

    /**
     * Unlike the game's, this constructor does not add the binding to CONTROLS.
     */
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    /** Takes one queued press. */
    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    /**
     * Host side: the player presses a key, given by its code or, for a binding with no key (-1),
     * by the binding's name as if the player had bound it in the controls.
     */
    public static void press(String key) {
        for (class_304 binding : CONTROLS) {
            if (key.equals(binding.translationKey) || binding.code != -1 && key.equals(String.valueOf(binding.code))) {
                binding.timesPressed++;
            }
        }
    }
}
