// Stand-in for Minecraft's registry key: an id within a named registry.
package net.minecraft.util;

public record RegistryKey<T>(ResourceLocation registry, ResourceLocation location) {
    /** Host side: the key of that id in that registry, both in the minecraft namespace when not named. */
    public static <T> RegistryKey<T> of(String registry, String location) {
        return new RegistryKey<>(new ResourceLocation(registry), new ResourceLocation(location));
    }

    public ResourceLocation func_240901_a_() {
        return location;
    }
}
