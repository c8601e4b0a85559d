// Stand-in for Fabric Loader: knows the mods the game was started with.
package net.fabricmc.loader.api;

import java.util.Set;

public class FabricLoader {
    private static FabricLoader instance;
    private final Set<String> mods;

    /** Host side: the loader of a game started with these mods. */
    public FabricLoader(Set<String> mods) {
        this.mods = mods;
        instance = this;
    }

    /**
     * Null here until a loader is built; Fabric never returns null.
     */
    public static FabricLoader getInstance() {
        return instance;
    }

    public boolean isModLoaded(String id) {
        return mods.contains(id);
    }
}
