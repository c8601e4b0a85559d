// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.world.level.levelgen.feature.StructureFeature;

public class ForgeRegistries {
    /**
     * Empty in this stub, whereas Forge's also holds the vanilla structures.
     */
    public static final IForgeRegistry<StructureFeature<?>> STRUCTURE_FEATURES = new IForgeRegistry<>();
}
