/*
 * Checks the per-mod properties files in config: the first get fills in registered defaults
 * without overwriting file values, bad values fall back, and mod ids stay apart. Each test uses
 * its own mod ids because instances are cached for the whole run.
 */
package com.prilavan.libraryferret.conf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class ConfigurationTest {

    /**
     * Reads the written file directly rather than through the cached instance.
     */
    private static Properties file(String modId) throws Exception {
        Properties p = new Properties();
        try (var in = Files.newInputStream(Path.of("config", modId + "_general_.properties"))) {
            p.load(in);
        }
        return p;
    }

    private static void write(String modId, String content) throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", modId + "_general_.properties"), content);
    }

    @Test
    void firstGetWritesRegisteredDefaultsAndKeepsValuesInTheFile() throws Exception {
        Props kept = new Props("number.kept", "5");
        Props added = new Props("bool.added", "true");
        // Written before the first get, since the constructor loads the file and saves at once.
        write("jobmod", "number.kept=12\n");
        Configuration.registry("jobmod", kept, added);

        Configuration conf = Configuration.get("jobmod");

        // 12 from the file beats default 5; bool.added was absent, so its default true is added.
        assertEquals(12, conf.getNumberOrDefault(kept));
        assertTrue(conf.getBoolOrDefault(added));
        Properties written = file("jobmod");
        assertEquals("12", written.getProperty("number.kept"));
        assertEquals("true", written.getProperty("bool.added"));
        // A second get returns the cached instance.
        assertEquals(conf, Configuration.get("jobmod"));
    }

    @Test
    void valuesThatDoNotParseFallBack() throws Exception {
        write("rulemod", "bool.yes=yes\nnumber.bad=abc\nnumber.worse=abc\n");
        Configuration conf = Configuration.get("rulemod");

        // Only true in any letter case reads true, so yes is false despite the default true.
        assertFalse(conf.getBoolOrDefault(new Props("bool.yes", "true")));
        // abc fails to parse, so the default 7 is used.
        assertEquals(7, conf.getNumberOrDefault(new Props("number.bad", "7")));
        // Both value and default fail, giving 0, with the error printed to standard error.
        assertEquals(0, conf.getNumberOrDefault(new Props("number.worse", "x")));
    }

    @Test
    void modIdsKeepSeparateFilesAndRegistrations() throws Exception {
        Configuration.registry("firstmod", new Props("first.key", "1"));
        Configuration.registry("secondmod", new Props("second.key", "2"));

        Configuration.get("firstmod");
        Configuration.get("secondmod");

        assertEquals("1", file("firstmod").getProperty("first.key"));
        assertFalse(file("firstmod").containsKey("second.key"));
        assertEquals("2", file("secondmod").getProperty("second.key"));
        assertFalse(file("secondmod").containsKey("first.key"));
    }
}
