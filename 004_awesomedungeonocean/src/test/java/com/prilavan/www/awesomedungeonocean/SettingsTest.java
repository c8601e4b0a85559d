/*
 * Checks how the settings file shapes startup: starting with only the cage switched off leaves a
 * file holding every key with its default filled in, and the cage still registered in its place
 * under a disabled_ id.
 */
package com.prilavan.www.awesomedungeonocean;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

class SettingsTest {

    @Test
    void theRegisteredSettingsAreWrittenWithTheirDefaultsAndAStructureSwitchedOffIsRegisteredAsDisabled() throws Exception {
        AwesomeDungeonOceanTest.start("boolean.enable.structure.ocean_cage=false\n");

        Properties file = new Properties();
        try (var in = Files.newInputStream(Path.of("config", "awesomedungeonocean_general_.properties"))) {
            file.load(in);
        }
        // 21 equals seven structures times the three key kinds seen here: enable, spacing and
        // seperation.
        assertEquals(21, file.size());
        assertEquals("25", file.getProperty("int.spacing.structure.ocean_quad"));
        assertEquals("50", file.getProperty("int.seperation.structure.ocean_quad"));
        assertEquals("awesomedungeonocean:disabled_ocean_cage", AwesomeDungeonOceanTest.registered().get(6));
        assertEquals("awesomedungeonocean:ocean_warn_temple", AwesomeDungeonOceanTest.registered().get(5));
    }
}
