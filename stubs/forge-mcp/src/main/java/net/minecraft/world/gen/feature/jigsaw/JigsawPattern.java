// Stand-in for Minecraft's template pool: the game's pools are data this project does not hold, so a pool is blank and known by its name.
package net.minecraft.world.gen.feature.jigsaw;

import net.minecraft.util.ResourceLocation;

public record JigsawPattern(ResourceLocation name) {
}
