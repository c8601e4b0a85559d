/*
 * Loads the mod on a dedicated server with standard output captured and checks that it registers
 * no keys and prints one warning instead of the setup line.
 */
package com.prilavan.www.worldeditexpress;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.Test;
import stubs.forge.Game;
import stubs.forge.ModLoader;

class StartOnServerTest {

    @Test
    void onADedicatedServerTheModWarnsAndAddsNoSetupListener() throws Exception {
        ByteArrayOutputStream console = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(console, true));
        try {
            ModLoader.commonSetup(Game.loadMod(Dist.DEDICATED_SERVER, WorldEditExpress.class, MyListener.class));
        } finally {
            System.setOut(out);
        }

        assertEquals(0, WorldEditExpress.keys.length);
        // Exact equality: the indented, newline-ended warning is the whole output, so no setup
        // listener ran.
        assertEquals("  log: WARN Warning worldeditexpress: Disabled because not running on the client." + System.lineSeparator(), console.toString());
    }
}
