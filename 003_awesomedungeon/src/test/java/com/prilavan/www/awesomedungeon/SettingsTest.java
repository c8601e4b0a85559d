/*
 * Tests the settings file. Missing entries are written back with their defaults, a switched-off
 * structure is registered under a disabled_ id yet keeps its spacing, and the settings class reads
 * the file from the working directory.
 */
package com.prilavan.www.awesomedungeon;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import com.prilavan.libraryferret.conf.Props;
import com.prilavan.www.awesomedungeon.configuration.Configuration;
import net.minecraft.world.level.levelgen.StructureSettings;
import org.junit.jupiter.api.Test;

class SettingsTest {

    @Test
    void theSettingsAreWrittenWithTheirDefaultsAndAStructureSwitchedOffIsRegisteredAsDisabled() throws Exception {
        // Only two entries are given. After start the file holds 27, with the rest filled in from
        // defaults.
        AwesomeDungeonTest.start("bool.enable.structure.witch_castle=false\nnumber.spacing.witch_castle=40\n");

        Properties file = new Properties();
        try (var in = Files.newInputStream(Path.of("config", "awesomedungeon_general_.properties"))) {
            file.load(in);
        }
        assertEquals(27, file.size());
        assertEquals("true", file.getProperty("bool.enable.structure.the_usine"));
        assertEquals("50", file.getProperty("number.separation.the_usine"));
        // The witch castle keeps last place in the registration order, under
        // disabled_witch_castle. Its spacing of 40 still goes into the table.
        assertEquals("awesomedungeon:disabled_witch_castle", AwesomeDungeonTest.registered().get(8));
        assertEquals("awesomedungeon:the_usine", AwesomeDungeonTest.registered().get(7));
        assertEquals(40, StructureSettings.f_64580_.get(Main.WITCH_CASTLE.get()).spacing());
    }

    @Test
    void withNoClientTheSettingsClassOfTheStructuresReadsTheFileInTheWorkingDirectory() throws Exception {
        Files.createDirectories(Path.of("config"));
        // The file is written just before it is read, so the 60 it holds wins over the default 100
        // passed in the Props.
        Files.writeString(Path.of("config", "awesomedungeon_general_.properties"), "number.spacing.desert_temple_husk=60\n");

        Props spacing = new Props("number.spacing.desert_temple_husk", "100");
        assertEquals(60, Configuration.get().getNumberOrDefault(spacing));
    }
}
