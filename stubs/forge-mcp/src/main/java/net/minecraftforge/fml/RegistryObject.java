// Stand-in for Forge's registry object: the entry of a name, once the registry event has made it.
package net.minecraftforge.fml;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class RegistryObject<T> {
    public final ResourceLocation name;
    /** Set by the deferred register when the registry event makes the entry. */
    public T value;

    public RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + name);
    }
}
