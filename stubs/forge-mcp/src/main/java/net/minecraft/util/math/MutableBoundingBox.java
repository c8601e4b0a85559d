// Stand-in for Minecraft's bounding box: its lowest and highest corners (field_78895_b is the lowest y).
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class MutableBoundingBox {
    public int minX;
    public int field_78895_b;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;

    public MutableBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.minX = minX;
        this.field_78895_b = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public Vector3i func_215126_f() {
        return new BlockPos(minX + (maxX - minX + 1) / 2, field_78895_b + (maxY - field_78895_b + 1) / 2, minZ + (maxZ - minZ + 1) / 2);
    }

    @Override
    public String toString() {
        return "(" + minX + ", " + field_78895_b + ", " + minZ + ") to (" + maxX + ", " + maxY + ", " + maxZ + ")";
    }
}
