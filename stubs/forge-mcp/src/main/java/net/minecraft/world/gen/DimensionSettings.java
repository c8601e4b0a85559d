// Stand-in for Minecraft's dimension settings: the structure settings of a kind of dimension.
package net.minecraft.world.gen;

import net.minecraft.world.gen.settings.DimensionStructuresSettings;

public class DimensionSettings {
    private final DimensionStructuresSettings structureSettings;

    public DimensionSettings(DimensionStructuresSettings structureSettings) {
        this.structureSettings = structureSettings;
    }

    public DimensionStructuresSettings func_236108_a_() {
        return structureSettings;
    }
}
