/*
 * Loads the mod on the client once for the class with standard output captured, then checks the
 * setup log line, the display test's answers, and that a key press before any world join is
 * dropped.
 */
package com.prilavan.www.worldeditexpress;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.IExtensionPoint;
import net.minecraftforge.fml.ModLoadingContext;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stubs.forge.Game;
import stubs.forge.ModLoader;

class StartOnClientTest {

    static final ByteArrayOutputStream console = new ByteArrayOutputStream();

    @BeforeAll
    static void start() throws Exception {
        PrintStream out = System.out;
        // Setup logs to standard output, so it is captured here; autoflush puts each printed line
        // in the buffer at once.
        System.setOut(new PrintStream(console, true));
        try {
            ModLoader.commonSetup(Game.loadMod(Dist.CLIENT, WorldEditExpress.class, MyListener.class));
        } finally {
            // Restored in finally so a failing setup does not leave later tests writing into the
            // buffer.
            System.setOut(out);
        }
    }

    @Test
    void setupIsLoggedAndTheDisplayTestAcceptsAnyRemoteVersion() {
        assertTrue(console.toString().contains("log: INFO Setup WorldEditExpress ok."));
        IExtensionPoint.DisplayTest test = (IExtensionPoint.DisplayTest) ModLoadingContext.get().extensionPoints.get(IExtensionPoint.DisplayTest.class).get();
        assertEquals("ANY", test.suppliedVersion().get());
        // Any remote version passes, a string with true as much as null with false.
        assertTrue(test.remoteVersionTest().test("9.9", true));
        assertTrue(test.remoteVersionTest().test(null, false));
    }

    @Test
    void aPressBeforeAWorldIsJoinedIsConsumedAndDoesNothing() {
        Game.press("82");
        LocalPlayer player = Game.join(true, 0, "minecraft:stone");
        Game.press("key.binding_chunk.worldedit");

        assertEquals(List.of("//chunk"), player.sent);
    }
}
