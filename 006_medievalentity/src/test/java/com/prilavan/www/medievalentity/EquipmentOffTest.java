/*
 * Checks that the equipment switch, turned off in the shared settings file before startup, leaves
 * a desert knight with an iron sword in each of the first two slots and nothing in the other four.
 */
package com.prilavan.www.medievalentity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import net.minecraft.class_1937;
import org.junit.jupiter.api.Test;
import stubs.fabric.Game;

class EquipmentOffTest {

    @Test
    void withTheEquipmentSettingOffAKnightHasWeaponsButNoArmour() throws Exception {
        Files.createDirectories(MedievalEntityTest.SETTINGS.getParent());
        // Overwrites the file MedievalEntityTest writes, so this start reads the switch as off.
        Files.writeString(MedievalEntityTest.SETTINGS, "bool.enable.equipement=false\n");
        Game.start(List.of(), "main");

        assertEquals(List.of("minecraft:iron_sword", "minecraft:iron_sword", "-", "-", "-", "-"),
                MedievalEntityTest.equipment(MedievalEntityTest.spawn(ModCommon.KNIGHT_DESERT, new class_1937())));
    }
}
