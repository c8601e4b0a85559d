// Stand-in for Forge's biome loading event: posted for each biome as biomes load, so mods can change it.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final BiomeGenerationSettingsBuilder generation;

    public BiomeLoadingEvent(ResourceLocation name, BiomeGenerationSettingsBuilder generation) {
        this.name = name;
        this.generation = generation;
    }

    public ResourceLocation getName() {
        return name;
    }

    public BiomeGenerationSettingsBuilder getGeneration() {
        return generation;
    }
}
