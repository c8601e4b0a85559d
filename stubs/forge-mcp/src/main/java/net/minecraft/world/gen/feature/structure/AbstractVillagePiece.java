// Stand-in for Minecraft's jigsaw piece: a piece made from an element of a template pool.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public class AbstractVillagePiece extends StructurePiece {
    public final JigsawPattern pool;
    public final BlockPos position;

    public AbstractVillagePiece(JigsawPattern pool, BlockPos position, MutableBoundingBox box) {
        super(box);
        this.pool = pool;
        this.position = position;
    }
}
