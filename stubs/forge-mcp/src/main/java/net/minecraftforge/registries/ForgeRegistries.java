// Stand-in for Forge's registries.
package net.minecraftforge.registries;

import net.minecraft.world.gen.feature.structure.Structure;

public class ForgeRegistries {
    /**
     * Starts empty, unlike Forge's.
     */
    public static final IForgeRegistry<Structure<?>> STRUCTURE_FEATURES = new IForgeRegistry<>();
}
