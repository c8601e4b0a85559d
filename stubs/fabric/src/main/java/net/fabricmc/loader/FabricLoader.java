// Stand-in for Fabric Loader's older entry class: the game's config folder.
package net.fabricmc.loader;

import java.nio.file.Path;

public class FabricLoader {
    public static final FabricLoader INSTANCE = new FabricLoader();

    /** config in the game directory, created when missing. */
    public Path getConfigDir() {
        Path dir = Path.of("config");
        dir.toFile().mkdirs();
        return dir;
    }
}
