// Stand-in for Minecraft's world: the dimension it is.
package net.minecraft.world;

import net.minecraft.util.RegistryKey;

public abstract class World implements IWorld {
    public static final RegistryKey<World> field_234918_g_ = RegistryKey.of("dimension", "overworld");

    private final RegistryKey<World> dimension;

    protected World(RegistryKey<World> dimension) {
        this.dimension = dimension;
    }

    public RegistryKey<World> func_234923_W_() {
        return dimension;
    }
}
