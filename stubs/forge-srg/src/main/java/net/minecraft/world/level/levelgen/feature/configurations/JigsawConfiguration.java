// Stand-in for Minecraft's jigsaw configuration: the start pool and how deep the jigsaw may go.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

import java.util.function.Supplier;

import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public record JigsawConfiguration(Supplier<StructureTemplatePool> startPool, int maxDepth) implements FeatureConfiguration {
    public static final Codec<JigsawConfiguration> f_67756_ = new Codec<>() {
    };
}
