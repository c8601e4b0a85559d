/*
 * Defines the mod's ocean structures and plugs them into world generation. Each structure is
 * registered through a deferred register under an id that gets a "disabled_" prefix when its
 * config flag is off; the structure object is created either way. setupStructures, queued from
 * common setup, records each structure in static Structure and settings tables and registers a
 * configured form. biomeModification attaches configured forms to specific biomes as they load.
 * addDimensionalSpacing copies the default spacing into each server world's generator settings on
 * world load, so it depends on setupStructures having filled those defaults first.
 */
package com.prilavan.www.awesomedungeonocean;

import com.prilavan.libraryferret.conf.Configuration;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.Codec;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.DimensionSettings;
import net.minecraft.world.gen.FlatChunkGenerator;
import net.minecraft.world.gen.FlatGenerationSettings;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraft.world.gen.feature.structure.Structure;
import net.minecraft.world.gen.settings.DimensionStructuresSettings;
import net.minecraft.world.gen.settings.StructureSeparationSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("WeakerAccess")
class ModStructures {

	private static final Logger LOGGER = LogManager.getLogger(Main.MOD_ID);

	/**
	 * Creates nothing by itself; the suppliers below run only after Main registers DEF on the mod
	 * bus and the registry event fires, so every RegistryObject.get here is valid only after that.
	 */
	public static final DeferredRegister<Structure<?>> DEF = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, Main.MOD_ID);

	/**
	 * Evaluated once during class initialization, so a changed enable flag takes effect only when
	 * the class is loaded again. With the flag off, the id becomes "disabled_ocean_quad", and that
	 * id is used as the registry path, the structure's own name argument and the
	 * configured-structure suffix.
	 */
	public static final String OCEAN_QUAD_ID =
			(Configuration.get(Main.MOD_ID).getBoolOrDefault(Main.ENABLE_QUAD) ? "ocean_quad" : "disabled_ocean_quad");
	public static final RegistryObject<Structure<NoFeatureConfig>>
			OCEAN_QUAD = DEF.register(OCEAN_QUAD_ID,
			() -> new OceanSimpleStructure(OCEAN_QUAD_ID, 20));

	public static final String OCEAN_RUIN_PILLAGER_ID =
			(Configuration.get(Main.MOD_ID).getBoolOrDefault(Main.ENABLE_RUIN_PILLAGER) ? "ocean_ruin_pillager" : "disabled_ocean_ruin_pillager");
	public static final RegistryObject<Structure<NoFeatureConfig>>
			OCEAN_RUIN_PILLAGER = DEF.register(OCEAN_RUIN_PILLAGER_ID,
			() -> new OceanSimpleStructure(OCEAN_RUIN_PILLAGER_ID, 20));

	public static final String OCEAN_RUIN_TEMPLE_ID =
			(Configuration.get(Main.MOD_ID).getBoolOrDefault(Main.ENABLE_RUIN_TEMPLE) ? "ocean_ruin_vanilla_temple" : "disabled_ocean_ruin_vanilla_temple");
	public static final RegistryObject<Structure<NoFeatureConfig>>
			OCEAN_RUIN_TEMPLE = DEF.register(OCEAN_RUIN_TEMPLE_ID,
			() -> new OceanSimpleStructure(OCEAN_RUIN_TEMPLE_ID, 15));

	public static final String OCEAN_TEMPLE_QUAD_ID =
			(Configuration.get(Main.MOD_ID).getBoolOrDefault(Main.ENABLE_TEMPLE_QUAD) ? "ocean_temple_quad" : "disabled_ocean_temple_quad");
	public static final RegistryObject<Structure<NoFeatureConfig>>
			OCEAN_TEMPLE_QUAD = DEF.register(OCEAN_TEMPLE_QUAD_ID,
			() -> new OceanSimpleStructure(OCEAN_TEMPLE_QUAD_ID, 15));

	public static final String OCEAN_THE_COLUMN_TEMPLE_ID =
			(Configuration.get(Main.MOD_ID).getBoolOrDefault(Main.ENABLE_COLUMN_TEMPLE) ? "ocean_the_column_temple" : "disabled_ocean_the_column_temple");
	public static final RegistryObject<Structure<NoFeatureConfig>>
			OCEAN_THE_COLUMN_TEMPLE = DEF.register(OCEAN_THE_COLUMN_TEMPLE_ID,
			() -> new OceanSimpleStructure(OCEAN_THE_COLUMN_TEMPLE_ID, 20));

	public static final String OCEAN_WARN_TEMPLE_ID =
			(Configuration.get(Main.MOD_ID).getBoolOrDefault(Main.ENABLE_WARN_TEMPLE) ? "ocean_warn_temple" : "disabled_ocean_warn_temple");
	public static final RegistryObject<Structure<NoFeatureConfig>>
			OCEAN_WARN_TEMPLE = DEF.register(OCEAN_WARN_TEMPLE_ID,
			() -> new OceanSimpleStructure(OCEAN_WARN_TEMPLE_ID, 15));

	public static final String OCEAN_CAGE_ID =
			(Configuration.get(Main.MOD_ID).getBoolOrDefault(Main.ENABLE_OCEAN_CAGE) ? "ocean_cage" : "disabled_ocean_cage");
	public static final RegistryObject<Structure<NoFeatureConfig>>
			OCEAN_CAGE = DEF.register(OCEAN_CAGE_ID,
			() -> new OceanSimpleStructure(OCEAN_CAGE_ID, 15));

	/**
	 * For each structure, this builds separation settings from its two configured numbers plus a
	 * fixed integer that differs per structure, adds them to the shared tables with land
	 * transformation on, and then registers the configured form. It must run after DEF has filled
	 * the RegistryObjects. As an example, with the quad enabled its configured form is registered
	 * as awesomedungeonocean:configured_ocean_quad.
	 */
	public static void setupStructures() {
		setupMapSpacingAndLand(OCEAN_QUAD.get(), new StructureSeparationSettings(
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SEPAR_QUAD),
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SPACE_QUAD),
				254835856), true);
		registerConfiguredStructures(OCEAN_QUAD.get(), OCEAN_QUAD_ID);

		setupMapSpacingAndLand(OCEAN_RUIN_PILLAGER.get(), new StructureSeparationSettings(
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SEPAR_RUIN_PILLAGER),
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SPACE_RUIN_PILLAGER),
				254145856), true);
		registerConfiguredStructures(OCEAN_RUIN_PILLAGER.get(), OCEAN_RUIN_PILLAGER_ID);

		setupMapSpacingAndLand(OCEAN_RUIN_TEMPLE.get(), new StructureSeparationSettings(
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SEPAR_RUIN_TEMPLE),
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SPACE_RUIN_TEMPLE),
				25482856), true);
		registerConfiguredStructures(OCEAN_RUIN_TEMPLE.get(), OCEAN_RUIN_TEMPLE_ID);

		setupMapSpacingAndLand(OCEAN_TEMPLE_QUAD.get(), new StructureSeparationSettings(
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SEPAR_TEMPLE_QUAD),
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SPACE_TEMPLE_QUAD),
				35482856), true);
		registerConfiguredStructures(OCEAN_TEMPLE_QUAD.get(), OCEAN_TEMPLE_QUAD_ID);

		setupMapSpacingAndLand(OCEAN_THE_COLUMN_TEMPLE.get(), new StructureSeparationSettings(
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SEPAR_COLUMN_TEMPLE),
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SPACE_COLUMN_TEMPLE),
				15482856), true);
		registerConfiguredStructures(OCEAN_THE_COLUMN_TEMPLE.get(), OCEAN_THE_COLUMN_TEMPLE_ID);

		setupMapSpacingAndLand(OCEAN_WARN_TEMPLE.get(), new StructureSeparationSettings(
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SEPAR_WARN_TEMPLE),
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SPACE_WARN_TEMPLE),
				45482856), true);
		registerConfiguredStructures(OCEAN_WARN_TEMPLE.get(), OCEAN_WARN_TEMPLE_ID);

		setupMapSpacingAndLand(OCEAN_CAGE.get(), new StructureSeparationSettings(
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SEPAR_OCEAN_CAGE),
				Configuration.get(Main.MOD_ID).getNumberOrDefault(Main.SPACE_OCEAN_CAGE),
				45842856), true);
		registerConfiguredStructures(OCEAN_CAGE.get(), OCEAN_CAGE_ID);
	}

	/**
	 * Compares the loading biome's registry key with five fixed biome keys, in order, and adds
	 * configured-structure suppliers. The first two matches each add two structures, the others
	 * add one, and a biome matching none gets nothing. The lambdas call get lazily, so the
	 * RegistryObject is resolved only when generation asks for the structure.
	 */
	public static void biomeModification(BiomeLoadingEvent event) {
		if (event.getName().equals(Biomes.field_76771_b.func_240901_a_())) {
			event.getGeneration().getStructures().add(() -> OCEAN_QUAD.get().func_236391_a_(IFeatureConfig.field_202429_e));
			event.getGeneration().getStructures().add(() -> OCEAN_RUIN_PILLAGER.get().func_236391_a_(IFeatureConfig.field_202429_e));
		} else if (event.getName().equals(Biomes.field_150575_M.func_240901_a_())) {
			event.getGeneration().getStructures().add(() -> OCEAN_TEMPLE_QUAD.get().func_236391_a_(IFeatureConfig.field_202429_e));
			event.getGeneration().getStructures().add(() -> OCEAN_THE_COLUMN_TEMPLE.get().func_236391_a_(IFeatureConfig.field_202429_e));
		} else if (event.getName().equals(Biomes.field_203615_U.func_240901_a_())) {
			event.getGeneration().getStructures().add(() -> OCEAN_WARN_TEMPLE.get().func_236391_a_(IFeatureConfig.field_202429_e));
		} else if (event.getName().equals(Biomes.field_203614_T.func_240901_a_())) {
			event.getGeneration().getStructures().add(() -> OCEAN_RUIN_TEMPLE.get().func_236391_a_(IFeatureConfig.field_202429_e));
		} else if (event.getName().equals(Biomes.field_203616_V.func_240901_a_())) {
			event.getGeneration().getStructures().add(() -> OCEAN_CAGE.get().func_236391_a_(IFeatureConfig.field_202429_e));
		}
	}

	/**
	 * Only server worlds are handled; any other world passed in is left untouched.
	 */
	public static void addDimensionalSpacing(final WorldEvent.Load event){
		if(event.getWorld() instanceof ServerWorld) {

			ServerWorld serverWorld = (ServerWorld)event.getWorld();


			// Reflectively looks up the generator's codec name; see preAddDimensionalSpacing.
			preAddDimensionalSpacing(serverWorld);


			// A world that uses a flat generator and whose dimension key equals this one World key
			// is skipped, so its structure map stays unchanged.
			if(serverWorld.func_72863_F().func_201711_g() instanceof FlatChunkGenerator &&
					serverWorld.func_234923_W_().equals(World.field_234918_g_)){
				return;
			}

			// The generator's current map may be immutable, so it is copied into a HashMap that
			// can take new entries; the copy is written back below.
			Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(serverWorld.func_72863_F().field_186029_c.func_235957_b_().func_236195_a_());

			// putIfAbsent keeps any spacing the world already has for the structure and otherwise
			// takes the default set in setupMapSpacingAndLand. A structure missing from the
			// defaults makes the lookup return null, and HashMap stores that null.
			tempMap.putIfAbsent(OCEAN_QUAD.get(), DimensionStructuresSettings.field_236191_b_.get(OCEAN_QUAD.get()));
			tempMap.putIfAbsent(OCEAN_RUIN_PILLAGER.get(), DimensionStructuresSettings.field_236191_b_.get(OCEAN_RUIN_PILLAGER.get()));
			tempMap.putIfAbsent(OCEAN_RUIN_TEMPLE.get(), DimensionStructuresSettings.field_236191_b_.get(OCEAN_RUIN_TEMPLE.get()));
			tempMap.putIfAbsent(OCEAN_TEMPLE_QUAD.get(), DimensionStructuresSettings.field_236191_b_.get(OCEAN_TEMPLE_QUAD.get()));
			tempMap.putIfAbsent(OCEAN_THE_COLUMN_TEMPLE.get(), DimensionStructuresSettings.field_236191_b_.get(OCEAN_THE_COLUMN_TEMPLE.get()));
			tempMap.putIfAbsent(OCEAN_WARN_TEMPLE.get(), DimensionStructuresSettings.field_236191_b_.get(OCEAN_WARN_TEMPLE.get()));
			tempMap.putIfAbsent(OCEAN_CAGE.get(), DimensionStructuresSettings.field_236191_b_.get(OCEAN_CAGE.get()));

			// Assigns the field directly, so the world's generator now reads the merged map.
			serverWorld.func_72863_F().field_186029_c.func_235957_b_().field_236193_d_ = tempMap;
		}
	}

	/**
	 * Adds one structure to three static tables: the name-keyed structure map, the
	 * land-transformation list when the flag is set, and the default separation map. It then adds
	 * the structure to every registered dimension-settings entry. The list and the default map are
	 * immutable, so each is rebuilt as a new copy with the structure appended. A second call for
	 * the same structure makes ImmutableMap's builder throw on the duplicate key.
	 */
	private static <F extends Structure<?>> void setupMapSpacingAndLand(
			F structure,
			StructureSeparationSettings structureSeparationSettings,
			boolean transformSurroundingLand){
		// Keyed by the full registry name, for example awesomedungeonocean:ocean_quad, or
		// awesomedungeonocean:disabled_ocean_quad when the flag is off.
		Structure.field_236365_a_.put(structure.getRegistryName().toString(), structure);

		if(transformSurroundingLand){
			Structure.field_236384_t_ = ImmutableList.<Structure<?>>builder().addAll(Structure.field_236384_t_).add(structure).build();
		}

		DimensionStructuresSettings.field_236191_b_ =
				ImmutableMap.<Structure<?>, StructureSeparationSettings>builder()
						.putAll(DimensionStructuresSettings.field_236191_b_)
						.put(structure, structureSeparationSettings)
						.build();


		// An immutable map cannot be written, so it is copied into a HashMap with the structure
		// added and assigned back to the field; a mutable map is updated in place.
		WorldGenRegistries.field_243658_j.func_239659_c_().forEach(settings -> {
			Map<Structure<?>, StructureSeparationSettings> structureMap = settings.getValue().func_236108_a_().func_236195_a_();
			if(structureMap instanceof ImmutableMap){
				Map<Structure<?>, StructureSeparationSettings> tempMap = new HashMap<>(structureMap);
				tempMap.put(structure, structureSeparationSettings);
				settings.getValue().func_236108_a_().field_236193_d_ = tempMap;
			}else{
				structureMap.put(structure, structureSeparationSettings);
			}
		});

	}

	/**
	 * Builds the configured form with the empty feature config and registers it under the mod
	 * namespace as "configured_" plus the id. The same object is then keyed by the structure in
	 * the flat-generation map, so both lookups return one instance.
	 */
	private static void registerConfiguredStructures(Structure<NoFeatureConfig> structure, String identifierConfig) {
		Registry<StructureFeature<?, ?>> registry = WorldGenRegistries.field_243654_f;
		StructureFeature<?, ?> configuredStructure = structure.func_236391_a_(IFeatureConfig.field_202429_e);
		Registry.func_218322_a(
				registry,
				new ResourceLocation(Main.MOD_ID, "configured_" + identifierConfig),
				configuredStructure);

		FlatGenerationSettings.field_202247_j.put(structure, configuredStructure);
	}

	/**
	 * Reflective handle that is looked up on the first call and reused afterward. Access is not
	 * synchronized, so two first calls may both look it up, which only repeats the same lookup.
	 */
	private static Method GETCODEC_METHOD;

	/**
	 * Invokes the chunk generator's codec getter through reflection and looks up the codec's
	 * registry name. If its namespace is "terraforged", it returns early. Any exception from the
	 * lookup, the invoke or the cast is logged instead of thrown, so the world load continues.
	 */
	private static void preAddDimensionalSpacing(final ServerWorld serverWorld){
		try{
			if(GETCODEC_METHOD == null) GETCODEC_METHOD =
					ObfuscationReflectionHelper.findMethod(ChunkGenerator.class, "func_230347_a_");
			// The cast is unchecked, and the registry lookup may return null, which the next check
			// allows for.
			ResourceLocation cgRL = Registry.field_239690_aB_.func_177774_c((Codec<? extends ChunkGenerator>)GETCODEC_METHOD.invoke(serverWorld.func_72863_F().field_186029_c));
			if(cgRL != null && cgRL.func_110624_b().equals("terraforged"))
				return;
		}
		catch(Exception e){
			// The message names the world's dimension key, so the log shows which world failed the
			// check.
			LOGGER.error("Was unable to check if " + serverWorld.func_234923_W_().func_240901_a_() + " is using Terraforged's ChunkGenerator.");
		}
	}
}
