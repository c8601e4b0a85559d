// Stand-in for Minecraft's structure start: the pieces of a structure that starts in a chunk, and their bounds.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

public abstract class StructureStart<C extends IFeatureConfig> {
    private final Structure<C> structure;
    public final List<StructurePiece> field_75075_a = new ArrayList<>();
    public final SharedSeedRandom field_214631_d;
    /** Host side: the bounds of all the pieces. */
    public MutableBoundingBox box;

    /**
     * Chunk coordinates and reference count are dropped here, unlike Minecraft, which keeps both.
     */
    public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed) {
        this.structure = structure;
        this.box = box;
        this.field_214631_d = new SharedSeedRandom(seed);
    }

    public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates,
            int chunkX, int chunkZ, Biome biome, C config);

    public Structure<?> func_214627_k() {
        return structure;
    }

    /** Fits the start's bounds around its pieces. */
    protected void func_202500_a() {
        // With no pieces this throws, where Minecraft's leaves an empty inverted box.
        MutableBoundingBox first = field_75075_a.get(0).func_74874_b();
        box = new MutableBoundingBox(first.minX, first.field_78895_b, first.minZ, first.maxX, first.maxY, first.maxZ);
        for (StructurePiece piece : field_75075_a) {
            MutableBoundingBox b = piece.func_74874_b();
            box = new MutableBoundingBox(Math.min(box.minX, b.minX), Math.min(box.field_78895_b, b.field_78895_b), Math.min(box.minZ, b.minZ),
                    Math.max(box.maxX, b.maxX), Math.max(box.maxY, b.maxY), Math.max(box.maxZ, b.maxZ));
        }
    }
}
