// Stand-in for Forge's mod loading, the game's own part: builds a mod and posts its common setup.
// Shared by the Forge stand-ins of both naming schemes (stubs/forge-srg and stubs/forge-mcp).
package stubs.forge;

import java.util.Arrays;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class ModLoader {
    private ModLoader() {
    }

    /**
     * Builds the @Mod class through a new loading context and subscribes the classes given to the
     * bus their @EventBusSubscriber names, if it names the side the game runs as. Returns the
     * mod's bus.
     */
    public static IEventBus build(Class<?> modClass, Class<?>... subscribers) throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.begin().getModEventBus();
        modClass.getDeclaredConstructor().newInstance();
        for (Class<?> subscriber : subscribers) {
            Mod.EventBusSubscriber subscribe = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (!Arrays.asList(subscribe.value()).contains(FMLEnvironment.dist)) {
                continue;
            }
            (subscribe.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : modBus).register(subscriber);
        }
        return modBus;
    }

    /** Posts common setup on the mod bus, then runs the work enqueued during it on this, the main, thread. */
    public static void commonSetup(IEventBus modBus) {
        FMLCommonSetupEvent event = new FMLCommonSetupEvent();
        modBus.post(event);
        event.work.forEach(Runnable::run);
    }
}
