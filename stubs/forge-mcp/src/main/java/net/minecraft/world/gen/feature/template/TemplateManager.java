// Stand-in for Minecraft's structure template manager.
package net.minecraft.world.gen.feature.template;

public class TemplateManager {
}
