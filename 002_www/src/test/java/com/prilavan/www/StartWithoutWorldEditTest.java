/*
 * Checks that starting without the worldedit mod logs one warning to the PROVISOIRE logger and
 * sends nothing for any key.
 */
package com.prilavan.www;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class StartWithoutWorldEditTest {

    @Test
    void warnsAndNoKeyActs() throws Exception {
        List<String> log = new ArrayList<>();
        // The handler is attached before the client starts, so a warning logged at start is
        // caught. The recorded message carries the logger-name prefix.
        Logger.getLogger("PROVISOIRE").addHandler(new Handler() {
            @Override public void publish(LogRecord r) { log.add(r.getMessage()); }
            @Override public void flush() { }
            @Override public void close() { }
        });

        class_746 player = Game.startClient(List.of(), true, 0, "Alex", "minecraft:stone");
        Game.press("334");
        // Both a size key and a command key are tried.
        Game.press("82");

        assertEquals(List.of("PROVISOIRE > WorlEdit is not loaded in current instance."), log);
        assertEquals(List.of(), player.sent);
    }
}
