// Stand-in for Minecraft's server level: a dimension of a server world, with its chunk source.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerLevel extends Level {
    private final ServerChunkCache chunkSource;

    public ServerLevel(ResourceKey<Level> dimension, ChunkGenerator generator) {
        super(dimension);
        this.chunkSource = new ServerChunkCache(generator);
    }

    public ServerChunkCache m_7726_() {
        return chunkSource;
    }
}
