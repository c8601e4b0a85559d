// Stand-in for Minecraft's jigsaw configuration: the start pool and how deep the jigsaw may go.
package net.minecraft.world.gen.feature.structure;

import java.util.function.Supplier;

import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public record VillageConfig(Supplier<JigsawPattern> startPool, int maxDepth) implements IFeatureConfig {
}
