// Stand-in for Minecraft's registries: each maps ids to objects, in the order registered.
package net.minecraft.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Registry<T> implements Iterable<T> {
    public static final Registry<Item> f_122827_ = new Registry<>();

    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        registry.ids.put(value, id);
        return value;
    }

    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }

    @Override
    public Iterator<T> iterator() {
        return ids.keySet().iterator();
    }
}
