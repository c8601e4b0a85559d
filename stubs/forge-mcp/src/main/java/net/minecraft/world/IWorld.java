// Stand-in for Minecraft's world interface, which world events hand on.
package net.minecraft.world;

public interface IWorld {
}
