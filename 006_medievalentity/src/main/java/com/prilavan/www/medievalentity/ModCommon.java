/*
 * Declares the mod's content and registers it when the loader starts the mod through
 * ModInitializer. Class initialization creates the setting keys, hands the ones read here to
 * Configuration, then builds and registers five knight entity types with the same class_1311
 * constant and 0.75F by 2.0F dimensions. onInitialize later gives each type default attributes,
 * adds a natural spawn whose group sizes come from the config file, and registers a spawn egg item
 * for it. ModClient reads the same static entity type fields to bind renderers.
 */
package com.prilavan.www.medievalentity;

import com.prilavan.libraryferret.conf.Props;
import com.prilavan.www.medievalentity.conf.Configuration;
import com.prilavan.www.medievalentity.entity.KnightDesertEntity;
import com.prilavan.www.medievalentity.entity.KnightForestEntity;
import com.prilavan.www.medievalentity.entity.KnightHillsEntity;
import com.prilavan.www.medievalentity.entity.KnightMountainEntity;
import com.prilavan.www.medievalentity.entity.KnightSwampEntity;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1826;
import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;

/**
 * The settings the mod reads are registered in the static block below, before the first
 * Configuration.get(), so save() writes each of them with its default where the file lacks it.
 */
public class ModCommon implements ModInitializer {

    /**
     * Namespace of each entity and egg id registered here, and part of the config file name that
     * Configuration builds.
     */
    public static final String MODID = "medievalentity";

    //
    //  Main
    //

    public static final Props ENABLED_FORCE_HARDCORE = new Props("bool.enable.forceModeHardCore", "false");
    /**
     * Each Props pairs a config key with a default string; Configuration returns the file value
     * when the key is present, else this default.
     */
    public static final Props ENABLED_EQUIPEMENT = new Props("bool.enable.equipement","true");

    //
    //  Props Min Max Group Size
    //

    public static final Props KN_FOREST_MIN_GROUP_SIZE = new Props("number.knight_forest.min.size_groupe","3");
    /**
     * Group size bounds for each knight's natural spawn, passed to BiomeModifications.addSpawn in
     * onInitialize; with the defaults a group has 3 to 8 knights. A value in the file that does
     * not parse as an int falls back to the default given here.
     */
    public static final Props KN_FOREST_MAX_GROUP_SIZE = new Props("number.knight_forest.max.size_groupe","8");

    public static final Props KN_SWAMP_MIN_GROUP_SIZE = new Props("number.knight_swamp.min.size_groupe","3");
    public static final Props KN_SWAMP_MAX_GROUP_SIZE = new Props("number.knight_swamp.max.size_groupe","8");

    public static final Props KN_DESERT_MIN_GROUP_SIZE = new Props("number.knight_desert.min.size_groupe","3");
    public static final Props KN_DESERT_MAX_GROUP_SIZE = new Props("number.knight_desert.max.size_groupe","8");

    public static final Props KN_MOUNTS_MIN_GROUP_SIZE = new Props("number.knight_mountain.min.size_groupe","3");
    public static final Props KN_MOUNTS_MAX_GROUP_SIZE = new Props("number.knight_mountain.max.size_groupe","8");

    public static final Props KN_HILLS_MIN_GROUP_SIZE = new Props("number.knight_hills.min.size_groupe","3");
    public static final Props KN_HILLS_MAX_GROUP_SIZE = new Props("number.knight_hills.max.size_groupe","8");

    static {
        // Static initializers run in source order, so this block sees the Props fields above
        // already built; placed above them it would add nulls to Configuration.REGISTERED.
        Configuration.registry(ENABLED_EQUIPEMENT,
                KN_FOREST_MIN_GROUP_SIZE, KN_FOREST_MAX_GROUP_SIZE, KN_SWAMP_MIN_GROUP_SIZE, KN_SWAMP_MAX_GROUP_SIZE,
                KN_DESERT_MIN_GROUP_SIZE, KN_DESERT_MAX_GROUP_SIZE, KN_MOUNTS_MIN_GROUP_SIZE, KN_MOUNTS_MAX_GROUP_SIZE,
                KN_HILLS_MIN_GROUP_SIZE, KN_HILLS_MAX_GROUP_SIZE);
    }

    //
    //  Registry Entity
    //

    public static final class_1299<KnightSwampEntity> KNIGHT_SWAMP = class_2378.method_10230(class_2378.field_11145,
            new class_2960(MODID, "knight_swamp"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, KnightSwampEntity::new)
            .dimensions(class_4048.method_18385(0.75F, 2.0F)).build());

    /**
     * Each entity type is built from the entity's constructor reference and registered in
     * class_2378.field_11145 under medievalentity:<path> while ModCommon is initialized, which
     * happens once, on first use of the class.
     */
    public static final class_1299<KnightForestEntity> KNIGHT_FOREST = class_2378.method_10230(class_2378.field_11145,
            new class_2960(MODID, "knight_forest"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, KnightForestEntity::new)
            .dimensions(class_4048.method_18385(0.75F, 2.0F)).build());

    public static final class_1299<KnightDesertEntity> KNIGHT_DESERT = class_2378.method_10230(class_2378.field_11145,
            new class_2960(MODID, "knight_desert"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, KnightDesertEntity::new)
            .dimensions(class_4048.method_18385(0.75F,2.0F)).build());

    /**
     * The registry path is knigh_mountain as written, unlike the field name and the egg id;
     * anything that looks this type up by id needs that exact string, and the same holds for
     * knight_hils below.
     */
    public static final class_1299<KnightMountainEntity> KNIGHT_MOUNTS = class_2378.method_10230(class_2378.field_11145,
            new class_2960(MODID, "knigh_mountain"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, KnightMountainEntity::new)
            .dimensions(class_4048.method_18385(0.75F,2.0F)).build());

    public static final class_1299<KnightHillsEntity> KNIGHT_HILLS = class_2378.method_10230(class_2378.field_11145,
            new class_2960(MODID, "knight_hils"),
            FabricEntityTypeBuilder.create(class_1311.field_6294, KnightHillsEntity::new)
            .dimensions(class_4048.method_18385(0.75F,2.0F)).build());

    /**
     * By the time this runs the entity types above exist, since they are static fields of this
     * class. The first Configuration.get() call happens here, which loads the file and writes it
     * back with defaults for the keys listed in the static block.
     */
    @Override
    public void onInitialize() {

        //
        //  Register Default Attributes Entity
        //

        FabricDefaultAttributeRegistry.register(ModCommon.KNIGHT_SWAMP, KnightSwampEntity.createMobAttributes());
        // Each knight type gets its attribute set from createMobAttributes; the game looks this
        // set up when it creates a living entity of that type.
        FabricDefaultAttributeRegistry.register(ModCommon.KNIGHT_FOREST, KnightForestEntity.createMobAttributes());
        FabricDefaultAttributeRegistry.register(ModCommon.KNIGHT_DESERT, KnightDesertEntity.createMobAttributes());
        FabricDefaultAttributeRegistry.register(ModCommon.KNIGHT_MOUNTS, KnightMountainEntity.createMobAttributes());
        FabricDefaultAttributeRegistry.register(ModCommon.KNIGHT_HILLS, KnightHillsEntity.createMobAttributes());

        //
        //  Biome Modifier Spawn Entity
        //

        BiomeModifications.addSpawn(BiomeSelectors.categories(class_1959.class_1961.field_9364),
                class_1311.field_6302, ModCommon.KNIGHT_SWAMP, 10, Configuration.get().getNumberOrDefault(ModCommon.KN_SWAMP_MIN_GROUP_SIZE),
                Configuration.get().getNumberOrDefault(ModCommon.KN_SWAMP_MAX_GROUP_SIZE));

        // The arguments are biome selector, spawn group, entity type, weight, minimum and maximum
        // group size, so each knight spawns with weight 10 in its own biome category. Sizes are
        // read once, here, so edits to the file apply only on the next start.
        BiomeModifications.addSpawn(BiomeSelectors.categories(class_1959.class_1961.field_9370),
                class_1311.field_6302, ModCommon.KNIGHT_FOREST, 10, Configuration.get().getNumberOrDefault(ModCommon.KN_FOREST_MIN_GROUP_SIZE),
                Configuration.get().getNumberOrDefault(ModCommon.KN_FOREST_MAX_GROUP_SIZE));

        BiomeModifications.addSpawn(BiomeSelectors.categories(class_1959.class_1961.field_9368),
                class_1311.field_6302, ModCommon.KNIGHT_DESERT, 10, Configuration.get().getNumberOrDefault(ModCommon.KN_DESERT_MIN_GROUP_SIZE),
                Configuration.get().getNumberOrDefault(ModCommon.KN_DESERT_MAX_GROUP_SIZE));

        BiomeModifications.addSpawn(BiomeSelectors.categories(class_1959.class_1961.field_9355),
                class_1311.field_6302, ModCommon.KNIGHT_MOUNTS, 10, Configuration.get().getNumberOrDefault(ModCommon.KN_MOUNTS_MIN_GROUP_SIZE),
                Configuration.get().getNumberOrDefault(ModCommon.KN_MOUNTS_MAX_GROUP_SIZE));

        BiomeModifications.addSpawn(BiomeSelectors.categories(class_1959.class_1961.field_9357),
                class_1311.field_6302, ModCommon.KNIGHT_HILLS, 10, Configuration.get().getNumberOrDefault(ModCommon.KN_HILLS_MIN_GROUP_SIZE),
                Configuration.get().getNumberOrDefault(ModCommon.KN_HILLS_MAX_GROUP_SIZE));

        // One spawn egg item per knight type is registered in class_2378.field_11142 as
        // medievalentity:<name>_egg, built from the entity type, two int values and item settings
        // putting it in class_1761.field_7932. The items are not kept in fields, so other code
        // reaches them only through the registry.
        class_2378.method_10230(class_2378.field_11142, new class_2960(MODID, "knight_swamp_egg"),
                new class_1826(ModCommon.KNIGHT_SWAMP, 12895428, 18383189, new class_1792.class_1793().method_7892(class_1761.field_7932)));

        class_2378.method_10230(class_2378.field_11142, new class_2960(MODID, "knight_forest_egg"),
                new class_1826(ModCommon.KNIGHT_FOREST, 128949321, 19346589, new class_1792.class_1793().method_7892(class_1761.field_7932)));

        class_2378.method_10230(class_2378.field_11142, new class_2960(MODID, "knight_desert_egg"),
                new class_1826(ModCommon.KNIGHT_DESERT, 128949321, 10386689, new class_1792.class_1793().method_7892(class_1761.field_7932)));

        // This egg creates KNIGHT_MOUNTS entities, whose type is registered under knigh_mountain.
        class_2378.method_10230(class_2378.field_11142, new class_2960(MODID, "knight_mountain_egg"),
                new class_1826(ModCommon.KNIGHT_MOUNTS, 128949321, 12386589, new class_1792.class_1793().method_7892(class_1761.field_7932)));

        class_2378.method_10230(class_2378.field_11142, new class_2960(MODID, "knight_hills_egg"),
                new class_1826(ModCommon.KNIGHT_HILLS, 128949321, 13326589, new class_1792.class_1793().method_7892(class_1761.field_7932)));
    }

}
