// Stand-in for Minecraft's registries: each maps ids to objects, in the order registered.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.structures.StructureTemplatePool;

public class Registry<T> implements Iterable<T> {
    /**
     * Empty here, so an unknown id gives null; the game's item registry is filled and defaulted,
     * and gives air for an unknown id.
     */
    public static final Registry<Item> f_122827_ = new Registry<>("item", null);
    public static final Registry<Codec<? extends ChunkGenerator>> f_122890_ = new Registry<>("worldgen/chunk_generator", null);
    public static final ResourceKey<Registry<StructureTemplatePool>> f_122884_ = ResourceKey.of("root", "worldgen/template_pool");

    private final String name;
    private final Function<ResourceLocation, T> missing;
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    /** Host side: a registry of that name; when given, missing makes the entry of an id asked for and absent. */
    public Registry(String name, Function<ResourceLocation, T> missing) {
        this.name = name;
        this.missing = missing;
    }

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        registry.ids.put(value, id);
        return value;
    }

    public ResourceLocation m_7981_(T value) {
        return ids.get(value);
    }

    /** The number of the entry, in the order registered; -1 when absent. */
    public int m_7447_(T value) {
        int id = 0;
        for (T entry : ids.keySet()) {
            if (entry == value) {
                return id;
            }
            id++;
        }
        return -1;
    }

    public T m_7745_(ResourceLocation id) {
        for (Map.Entry<T, ResourceLocation> e : ids.entrySet()) {
            if (e.getValue().equals(id)) {
                return e.getKey();
            }
        }
        // With missing set, an absent id gets a new entry that is registered on the spot; the
        // game's registry never adds an entry on a lookup.
        return missing == null ? null : m_122965_(this, id, missing.apply(id));
    }

    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() {
        return ids.entrySet().stream()
                .collect(Collectors.toMap(e -> new ResourceKey<T>(new ResourceLocation(name), e.getValue()), Map.Entry::getKey, (a, b) -> a, LinkedHashMap::new))
                .entrySet();
    }

    @Override
    public Iterator<T> iterator() {
        return ids.keySet().iterator();
    }
}
