// Stand-in for Minecraft's fluid state: empty, or a fluid.
package net.minecraft.world.level.material;

public record FluidState(boolean empty) {
    public boolean m_76178_() {
        return empty;
    }
}
