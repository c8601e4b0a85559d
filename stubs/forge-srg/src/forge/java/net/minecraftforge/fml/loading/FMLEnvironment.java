// Stand-in for Forge's loading environment: the side the game was started as.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    /**
     * Fixed to client here, whereas Forge sets it at launch.
     */
    public static Dist dist = Dist.CLIENT;
}
