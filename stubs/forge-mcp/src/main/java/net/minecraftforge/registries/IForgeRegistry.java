// Stand-in for Forge's registry: its entries by name, in the order registered.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class IForgeRegistry<V extends ForgeRegistryEntry<V>> {
    /** Host side: the entries, by name. */
    public final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public void register(V value) {
        // A repeated or null name is accepted here, whereas Forge's registry throws.
        entries.put(value.getRegistryName(), value);
    }
}
