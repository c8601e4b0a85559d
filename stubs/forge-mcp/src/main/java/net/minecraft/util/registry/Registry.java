// Stand-in for Minecraft's registries: each maps ids to objects, in the order registered.
package net.minecraft.util.registry;

import com.mojang.serialization.Codec;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.jigsaw.JigsawPattern;

public class Registry<T> implements Iterable<T> {
    public static final Registry<Codec<? extends ChunkGenerator>> field_239690_aB_ = new Registry<>("worldgen/chunk_generator", null);
    public static final RegistryKey<Registry<JigsawPattern>> field_243555_ax = RegistryKey.of("root", "worldgen/template_pool");

    private final String name;
    private final Function<ResourceLocation, T> missing;
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    /** Host side: a registry of that name; when given, missing makes the entry of an id asked for and absent. */
    public Registry(String name, Function<ResourceLocation, T> missing) {
        this.name = name;
        this.missing = missing;
    }

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        registry.ids.put(value, id);
        return value;
    }

    public ResourceLocation func_177774_c(T value) {
        return ids.get(value);
    }

    public T func_82594_a(ResourceLocation id) {
        for (Map.Entry<T, ResourceLocation> e : ids.entrySet()) {
            if (e.getValue().equals(id)) {
                return e.getKey();
            }
        }
        // An absent id registers the result of missing here, whereas the game's lookup never adds
        // an entry and gives null or the registry's default.
        return missing == null ? null : func_218322_a(this, id, missing.apply(id));
    }

    public Set<Map.Entry<RegistryKey<T>, T>> func_239659_c_() {
        return ids.entrySet().stream()
                .collect(Collectors.toMap(e -> new RegistryKey<T>(new ResourceLocation(name), e.getValue()), Map.Entry::getKey, (a, b) -> a, LinkedHashMap::new))
                .entrySet();
    }

    @Override
    public Iterator<T> iterator() {
        return ids.keySet().iterator();
    }
}
