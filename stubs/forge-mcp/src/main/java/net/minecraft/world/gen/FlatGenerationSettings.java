// Stand-in for Minecraft's flat world settings: the configured form of each structure a flat world may hold.
package net.minecraft.world.gen;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;

public class FlatGenerationSettings {
    /**
     * Empty here, unlike Minecraft, whose map holds the vanilla structures.
     */
    public static final Map<Structure<?>, StructureFeature<?, ?>> field_202247_j = new HashMap<>();
}
