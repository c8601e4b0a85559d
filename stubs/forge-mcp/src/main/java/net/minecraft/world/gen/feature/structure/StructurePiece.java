// Stand-in for Minecraft's structure piece: the box it fills.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.MutableBoundingBox;

public class StructurePiece {
    private final MutableBoundingBox box;

    public StructurePiece(MutableBoundingBox box) {
        this.box = box;
    }

    /** Moves the piece. */
    public void func_181138_a(int x, int y, int z) {
        box.minX += x;
        box.field_78895_b += y;
        box.minZ += z;
        box.maxX += x;
        box.maxY += y;
        box.maxZ += z;
    }

    public MutableBoundingBox func_74874_b() {
        return box;
    }
}
