// Stand-in for Minecraft's server world: a dimension of a server, with its chunk provider.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;

public class ServerWorld extends World {
    private final ServerChunkProvider chunkProvider;

    public ServerWorld(RegistryKey<World> dimension, ChunkGenerator generator) {
        super(dimension);
        this.chunkProvider = new ServerChunkProvider(generator);
    }

    public ServerChunkProvider func_72863_F() {
        return chunkProvider;
    }
}
