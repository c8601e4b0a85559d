// Stand-in for Minecraft's built-in world-generation registries: the settings of the dimensions, and the configured structures.
package net.minecraft.util.registry;

import com.google.common.collect.ImmutableMap;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class WorldGenRegistries {
    public static final Registry<DimensionSettings> field_243658_j = new Registry<>("worldgen/noise_settings", null);
    public static final Registry<StructureFeature<?, ?>> field_243654_f = new Registry<>("worldgen/configured_structure_feature", null);

    static {
        for (String name : new String[]{"overworld", "amplified", "nether", "end"}) {
            // Structure maps are empty here, whereas the game's overworld settings space the
            // default structures and the game also registers caves and floating_islands.
            Registry.func_218322_a(field_243658_j, new ResourceLocation(name), new DimensionSettings(new DimensionStructuresSettings(ImmutableMap.of())));
        }
    }
}
