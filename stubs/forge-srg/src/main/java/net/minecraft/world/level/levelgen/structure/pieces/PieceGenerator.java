// Stand-in for Minecraft's piece generator: adds a structure start's pieces.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

@FunctionalInterface
public interface PieceGenerator<C extends FeatureConfiguration> {
    void generatePieces(StructurePiecesBuilder builder);
}
