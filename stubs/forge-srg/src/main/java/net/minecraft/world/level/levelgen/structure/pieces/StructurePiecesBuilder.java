// Stand-in for Minecraft's structure pieces builder: the pieces of a start.
package net.minecraft.world.level.levelgen.structure.pieces;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.levelgen.structure.PoolElementStructurePiece;

public class StructurePiecesBuilder {
    public final List<PoolElementStructurePiece> pieces = new ArrayList<>();
}
