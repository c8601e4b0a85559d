// Stand-in for Forge's registry entry: the name it is registered under.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public void setRegistryName(ResourceLocation name) {
        // Renaming is allowed here, whereas Forge throws once a name is set.
        this.registryName = name;
    }
}
