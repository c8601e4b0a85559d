// Stand-in for Forge's common setup event: work enqueued during it runs on the game's main thread afterwards.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
    /** Host side: the work to run on the main thread once the event is over. */
    public final List<Runnable> work = new ArrayList<>();

    /**
     * Returns nothing here, whereas Forge returns a future of the work.
     */
    public void enqueueWork(Runnable runnable) {
        work.add(runnable);
    }
}
