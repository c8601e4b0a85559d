/*
 * Registers nine structure features typed on JigsawConfiguration, each under an id picked from a
 * boolean config entry, and wires them into world generation. A static block registers the config
 * entries. The static id fields read those entries, and common setup reads them again for spacing,
 * separation and a fixed salt per structure. Common setup copies each feature into global
 * structure tables and into every built-in settings entry, then registers the configured variants.
 * On each server world load, addDimensionalSpacing rebuilds that world's structure-to-biome map
 * for six biome keys and adds any spacing entries the world lacks.
 */
package com.prilavan.www.awesomedungeon;

import com.prilavan.libraryferret.conf.Configuration;
import com.prilavan.libraryferret.conf.Props;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSet;
import com.mojang.serialization.Codec;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.FlatLevelSource;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.StructureSettings;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.StructureFeatureConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Forge builds one instance of this class as the mod entry point. All registration state lives in
 * static fields, so their textual order decides what is ready when.
 */
@Mod("awesomedungeon")
public class Main {

	/**
	 * Serves as the config namespace, the deferred-register namespace and the logger name, so all
	 * three stay in step.
	 */
	public static final String MOD_ID = "awesomedungeon";
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	/**
	 * Each Props pairs a config key with its default value as text. getBoolOrDefault and
	 * getNumberOrDefault below turn that text into a flag or a number when the key is unset.
	 */
	public static final Props ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("bool.enable.structure.default_jungle_temple", "true");
	public static final Props SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("number.separation.enable.structure.default_jungle_temple", "50");
	public static final Props SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE = new Props("number.spacing.structure.default_jungle_temple", "100");
	public static final Props ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("bool.enable.structure.desert_templte_husk", "true");
	public static final Props SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("number.separation.structure.desert_templte_husk", "50");
	public static final Props SPACING_STRUCTURE_DESERT_TEMPLE_HUSK = new Props("number.spacing.structure.desert_templte_husk", "100");
	public static final Props ENABLED_STRUCTURE_GIANT_JUNGLE_TREE = new Props("bool.enable.structure.giant_jungle_tree", "true");
	public static final Props SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE = new Props("number.separation.structure.giant_jungle_tree", "50");
	public static final Props SPACING_STRUCTURE_GIANT_JUNGLE_TREE = new Props("number.spacing.structure.giant_jungle_tree", "100");
	public static final Props ENABLED_STRUCTURE_OAK_PALACE = new Props("bool.enable.structure.oak_palace", "true");
	public static final Props SEPARATION_STRUCTURE_OAK_PALACE = new Props("number.separation.structure.oak_palace", "50");
	public static final Props SPACING_STRUCTURE_OAK_PALACE = new Props("number.spacing.structure.oak_palace", "100");
	public static final Props ENABLED_STRUCTURE_SWAMP_TEMPLE = new Props("bool.enable.structure.swamp_temple", "true");
	public static final Props SEPARATION_STRUCTURE_SWAMP_TEMPLE = new Props("number.separation.structure.swamp_temple", "50");
	public static final Props SPACING_STRUCTURE_SWAMP_TEMPLE = new Props("number.spacing.structure.swamp_temple", "100");
	public static final Props ENABLED_STRUCTURE_THE_Z_TOWER = new Props("bool.enable.structure.the_z_tower", "true");
	public static final Props SEPARATION_STRUCTURE_THE_Z_TOWER = new Props("number.separation.structure.the_z_tower", "50");
	public static final Props SPACING_STRUCTURE_THE_Z_TOWER = new Props("number.spacing.structure.the_z_tower", "100");
	public static final Props ENABLED_STRUCTURE_MUSHROOM_ABANDONNED = new Props("bool.enable.structure.mushroom_abandonned", "true");
	public static final Props SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED = new Props("number.separation.mushroom_abandonned", "50");
	public static final Props SPACING_STRUCTURE_MUSHROOM_ABANDONNED = new Props("number.spacing.mushroom_abandonned", "100");
	public static final Props ENABLED_STRUCTURE_USINE = new Props("bool.enable.structure.the_usine", "true");
	public static final Props SEPARATION_STRUCTURE_USINE = new Props("number.separation.the_usine", "50");
	public static final Props SPACING_STRUCTURE_USINE = new Props("number.spacing.the_usine", "100");
	public static final Props ENABLED_STRUCTURE_WITCH_CASTLE = new Props("bool.enable.structure.witch_castle", "true");
	public static final Props SEPARATION_STRUCTURE_WITCH_CASTLE = new Props("number.separation.witch_castle", "50");
	public static final Props SPACING_STRUCTURE_WITCH_CASTLE = new Props("number.spacing.witch_castle", "100");

	// The config must be registered before the structure ids below read it
	static {
		// Every Props declared above must be passed here. A Props left out would not be registered
		// with this mod's configuration before the id fields and setup read it.
		Configuration.registry(MOD_ID,
				ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE, SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE, SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE,
				ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK, SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK, SPACING_STRUCTURE_DESERT_TEMPLE_HUSK,
				ENABLED_STRUCTURE_GIANT_JUNGLE_TREE, SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE, SPACING_STRUCTURE_GIANT_JUNGLE_TREE,
				ENABLED_STRUCTURE_OAK_PALACE, SEPARATION_STRUCTURE_OAK_PALACE, SPACING_STRUCTURE_OAK_PALACE,
				ENABLED_STRUCTURE_SWAMP_TEMPLE, SEPARATION_STRUCTURE_SWAMP_TEMPLE, SPACING_STRUCTURE_SWAMP_TEMPLE,
				ENABLED_STRUCTURE_THE_Z_TOWER, SEPARATION_STRUCTURE_THE_Z_TOWER, SPACING_STRUCTURE_THE_Z_TOWER,
				ENABLED_STRUCTURE_MUSHROOM_ABANDONNED, SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED, SPACING_STRUCTURE_MUSHROOM_ABANDONNED,
				ENABLED_STRUCTURE_USINE, SEPARATION_STRUCTURE_USINE, SPACING_STRUCTURE_USINE,
				ENABLED_STRUCTURE_WITCH_CASTLE, SEPARATION_STRUCTURE_WITCH_CASTLE, SPACING_STRUCTURE_WITCH_CASTLE
				);
	}

	/**
	 * Entries added to DEF are only created after the constructor hands DEF to the mod event bus.
	 * Until then, calling get() on any RegistryObject below is not valid.
	 */
	public static final DeferredRegister<StructureFeature<?>> DEF = DeferredRegister.create(ForgeRegistries.STRUCTURE_FEATURES, MOD_ID);
	
	// Disabled structures are still registered, under a "disabled_" id
	static final String GIANT_TREE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_GIANT_JUNGLE_TREE) ? "jungle_giant_tree" : "disabled_jungle_giant_tree";
	/**
	 * The id is fixed when the class initialises, so a config change only takes effect when the
	 * class is loaded again. Only the id changes with the flag; the code below registers and
	 * configures the feature either way.
	 */
	public static final RegistryObject<StructureFeature<JigsawConfiguration>> GIANT_TREE = DEF.register(GIANT_TREE_ID, () -> new SimpleStructure(JigsawConfiguration.f_67756_, GIANT_TREE_ID));
	
	static final String DEFAULT_JUNGLE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_DEFAULT_JUNGLE_TEMPLE) ? "better_default_jungle_temple" : "disabled_better_default_jungle_temple";
	/**
	 * The supplier runs when DEF fires, not here. The same id string is both the registry path and
	 * the argument given to SimpleStructure.
	 */
	public static final RegistryObject<StructureFeature<JigsawConfiguration>> DEFAULT_JUNGLE = DEF.register(DEFAULT_JUNGLE_ID, () -> new SimpleStructure(JigsawConfiguration.f_67756_, DEFAULT_JUNGLE_ID));
	
	static final String OAK_PALACE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_OAK_PALACE) ? "abandoned_oak_palace" : "disabled_abandoned_oak_palace";
	public static final RegistryObject<StructureFeature<JigsawConfiguration>> OAK_PALACE = DEF.register(OAK_PALACE_ID, () -> new SimpleStructure(JigsawConfiguration.f_67756_, OAK_PALACE_ID));
	
	static final String DESERT_TEMPLE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_DESERT_TEMPLE_HUSK) ? "desert_temple_husk" : "disabled_desert_temple_husk";
	public static final RegistryObject<StructureFeature<JigsawConfiguration>> DESERT_TEMPLE = DEF.register(DESERT_TEMPLE_ID, () -> new SimpleStructure(JigsawConfiguration.f_67756_, DESERT_TEMPLE_ID));
	
	static final String SWAMP_TEMPLE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_SWAMP_TEMPLE) ? "swamp_big_temple" : "disabled_swamp_big_temple";
	public static final RegistryObject<StructureFeature<JigsawConfiguration>> SWAMP_TEMPLE = DEF.register(SWAMP_TEMPLE_ID, () -> new SimpleStructure(JigsawConfiguration.f_67756_, SWAMP_TEMPLE_ID));
	
	static final String THE_Z_TOWER_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_THE_Z_TOWER) ? "the_ztower" : "disabled_the_ztower";
	public static final RegistryObject<StructureFeature<JigsawConfiguration>> THE_Z_TOWER = DEF.register(THE_Z_TOWER_ID, () -> new SimpleStructure(JigsawConfiguration.f_67756_, THE_Z_TOWER_ID));
	
	static final String MUSHROOM_ABANDONNED_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_MUSHROOM_ABANDONNED) ? "mushroom_abandonned" : "disabled_mushroom_abandonned";
	public static final RegistryObject<StructureFeature<JigsawConfiguration>> MUSHROOM_ABANDONNED = DEF.register(MUSHROOM_ABANDONNED_ID, () -> new SimpleStructure(JigsawConfiguration.f_67756_, MUSHROOM_ABANDONNED_ID));
	
	static final String THE_USINE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_USINE) ? "the_usine" : "disabled_the_usine";
	public static final RegistryObject<StructureFeature<JigsawConfiguration>> THE_USINE = DEF.register(THE_USINE_ID, () -> new SimpleStructure(JigsawConfiguration.f_67756_, THE_USINE_ID));
	
	static final String WITCH_CASTLE_ID = Configuration.get(MOD_ID).getBoolOrDefault(ENABLED_STRUCTURE_WITCH_CASTLE) ? "witch_castle" : "disabled_witch_castle";
	public static final RegistryObject<StructureFeature<JigsawConfiguration>> WITCH_CASTLE = DEF.register(WITCH_CASTLE_ID, () -> new SimpleStructure(JigsawConfiguration.f_67756_, WITCH_CASTLE_ID));

	/**
	 * Runs after the static fields above, so the config and all nine RegistryObjects already exist
	 * when the constructor hooks them up.
	 */
	public Main() {
		Configuration.get(MOD_ID);
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Without this call none of the nine suppliers ever runs, and every get() in setup would
		// fail.
		DEF.register(modEventBus);
		// setup listens on the mod bus for FMLCommonSetupEvent, which fires after registries are
		// filled, so the RegistryObjects can be resolved there.
		modEventBus.addListener(this::setup);
		IEventBus forgeBus = MinecraftForge.EVENT_BUS;
		// The event type, WorldEvent.Load, is inferred from the method parameter. The listener
		// sits on the game bus, not the mod bus, because world loads are posted there.
		forgeBus.addListener(EventPriority.NORMAL, Main::addDimensionalSpacing);
	}

	private void setup(final FMLCommonSetupEvent event) {
		// enqueueWork defers the body to the main thread after parallel mod setup. The global
		// structure maps changed below are plain static fields with no locking.
		event.enqueueWork(() -> {
			// Arguments are spacing, separation, then salt, in the StructureFeatureConfiguration
			// constructor order. With the defaults that gives spacing 100 and separation 50. Each
			// of the nine calls uses a different salt so their placement grids do not line up.
			setupMapSpacingAndLand(GIANT_TREE.get(), new StructureFeatureConfiguration(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_GIANT_JUNGLE_TREE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_GIANT_JUNGLE_TREE), 10479212), true);
			setupMapSpacingAndLand(DEFAULT_JUNGLE.get(), new StructureFeatureConfiguration(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DEFAULT_JUNGLE_TEMPLE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DEFAULT_JUNGLE_TEMPLE), 1035712), true);
			setupMapSpacingAndLand(OAK_PALACE.get(), new StructureFeatureConfiguration(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_OAK_PALACE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_OAK_PALACE), 104544872), true);
			setupMapSpacingAndLand(DESERT_TEMPLE.get(), new StructureFeatureConfiguration(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_DESERT_TEMPLE_HUSK), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_DESERT_TEMPLE_HUSK), 14357921), true);
			setupMapSpacingAndLand(SWAMP_TEMPLE.get(), new StructureFeatureConfiguration(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_SWAMP_TEMPLE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_SWAMP_TEMPLE), 104212), true);
			setupMapSpacingAndLand(THE_Z_TOWER.get(), new StructureFeatureConfiguration(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_THE_Z_TOWER), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_THE_Z_TOWER), 1044562212), true);
			setupMapSpacingAndLand(MUSHROOM_ABANDONNED.get(), new StructureFeatureConfiguration(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_MUSHROOM_ABANDONNED), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_MUSHROOM_ABANDONNED), 228924156), true);
			setupMapSpacingAndLand(THE_USINE.get(), new StructureFeatureConfiguration(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_USINE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_USINE), 4566246), true);
			setupMapSpacingAndLand(WITCH_CASTLE.get(), new StructureFeatureConfiguration(Configuration.get(MOD_ID).getNumberOrDefault(SPACING_STRUCTURE_WITCH_CASTLE), Configuration.get(MOD_ID).getNumberOrDefault(SEPARATION_STRUCTURE_WITCH_CASTLE), 34846246), true);
			

			// Runs only after all nine features have spacing entries, so the configured variants
			// are built against features already present in the global tables.
			Configured.registerConfiguredStructures();
		});
	}

	/**
	 * Call it once per structure. The ImmutableMap builder on the f_64580_ line throws on a
	 * duplicate key, so a second call for the same feature fails there. The f_67031_ list has no
	 * such check and would hold the feature twice.
	 */
	public static <F extends StructureFeature<?>> void setupMapSpacingAndLand(F structure, StructureFeatureConfiguration structureFeatureConfiguration, boolean transformSurroundingLand) {
		// Keyed by the full registry name string, for example "awesomedungeon:the_usine" when that
		// structure is enabled.
		StructureFeature.f_67012_.put(structure.getRegistryName().toString(), structure);

		if (transformSurroundingLand) {
			// The list is immutable, so it is rebuilt as the old contents plus this structure
			// rather than appended to.
			StructureFeature.f_67031_ = ImmutableList.<StructureFeature<?>>builder().addAll(StructureFeature.f_67031_).add(structure).build();
		}

		// Replaces the static default-spacing map with a copy that also holds this structure.
		// addDimensionalSpacing later reads its fallback values from this map.
		StructureSettings.f_64580_ = ImmutableMap.<StructureFeature<?>, StructureFeatureConfiguration>builder().putAll(StructureSettings.f_64580_).put(structure, structureFeatureConfiguration).build();

		// Add the spacing to every noise settings, replacing immutable maps with a mutable copy
		BuiltinRegistries.f_123866_.m_6579_().forEach(settings -> {
			// Read through m_64590_() but written back through the f_64582_ field. An immutable
			// map cannot take put(), which would throw UnsupportedOperationException.
			Map<StructureFeature<?>, StructureFeatureConfiguration> structureMap = settings.getValue().m_64457_().m_64590_();
			if (structureMap instanceof ImmutableMap) {
				Map<StructureFeature<?>, StructureFeatureConfiguration> tempMap = new HashMap<>(structureMap);
				tempMap.put(structure, structureFeatureConfiguration);
				settings.getValue().m_64457_().f_64582_ = tempMap;
			} else {
				// A mutable map from an earlier call, or one built elsewhere, is updated in place.
				// No new copy is made.
				structureMap.put(structure, structureFeatureConfiguration);
			}
		});
	}

	/**
	 * Found lazily on the first server world load and reused afterwards. It stays null if the
	 * lookup throws, so the lookup is retried on the next load.
	 */
	private static Method GETCODEC_METHOD;
	/**
	 * Client-side levels are ignored. Each server world load rebuilds the biome map and the
	 * spacing map of that world's own generator settings.
	 */
	public static void addDimensionalSpacing(final WorldEvent.Load event) {
		if (event.getWorld() instanceof ServerLevel serverLevel) {

			ChunkGenerator chunkGenerator = serverLevel.m_7726_().m_8481_();
			// A flat generator in Level.f_46428_ returns before any change, so that world keeps
			// its structure settings untouched.
			if (chunkGenerator instanceof FlatLevelSource && serverLevel.m_46472_().equals(Level.f_46428_)) {
				return;
			}

			// Changes go into this object's fields, so they affect only the generator of the world
			// being loaded.
			StructureSettings worldStructureConfig = chunkGenerator.m_62205_();
			// Built fresh on every load. Keys are base features, and each value maps configured
			// variants to the biome keys they may use.
			HashMap<StructureFeature<?>, HashMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> structureToMultiMap = new HashMap<>();
			// ImmutableSet keeps insertion order, so the biomes, and the structures within each
			// branch, are always associated in this order. That order decides which variant wins a
			// conflict in associateBiomeToConfiguredStructure.
			ImmutableSet<ResourceKey<Biome>> overworldBiomes = ImmutableSet.<ResourceKey<Biome>>builder()
					.add(Biomes.f_48203_)
					.add(Biomes.f_48222_)
					.add(Biomes.f_48205_)
					.add(Biomes.f_48208_)
					.add(Biomes.f_48202_)
					.add(Biomes.f_48207_)
					.build();

			// Compares with == because the set holds the same Biomes constants being tested. Each
			// key matches exactly one branch.
			overworldBiomes.forEach(v -> {
				if (v == Biomes.f_48203_) {
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_DESERT_TEMPLE, v);
				} else if (v == Biomes.f_48222_) {
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_DEFAULT_JUNGLE, v);
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_GIANT_TREE, v);
				} else if (v == Biomes.f_48205_) {
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_MUSHROOM_ABANDONNED, v);
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_THE_Z_TOWER, v);
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_OAK_PALACE, v);
					// CONFIGURED_USINE is tied to two biome keys: this one and f_48208_ below.
					// Each pairing adds one more value to its multimap.
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_USINE, v);
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_WITCH_CASTLE, v);
				} else if (v == Biomes.f_48208_) {
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_USINE, v);
				} else if (v == Biomes.f_48202_) {
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_WITCH_CASTLE, v);
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_THE_Z_TOWER, v);
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_OAK_PALACE, v);
				} else if (v == Biomes.f_48207_) {
					associateBiomeToConfiguredStructure(structureToMultiMap, Configured.CONFIGURED_SWAMP_TEMPLE, v);
				}
			});

			// Keys must stay unique because build() below throws on a duplicate. That is why
			// existing entries for any structure already in structureToMultiMap are filtered out
			// before structureToMultiMap is added. Biome mappings the world already held for those
			// structures are dropped, not merged.
			ImmutableMap.Builder<StructureFeature<?>, ImmutableMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> tempStructureToMultiMap = ImmutableMap.builder();

			// Keep existing entries except those replaced by this mod's biome mapping
			worldStructureConfig.f_189361_.entrySet().stream()
					.filter(entry -> !structureToMultiMap.containsKey(entry.getKey()))
					.forEach(tempStructureToMultiMap::put);

			// copyOf turns each mutable HashMultimap into the immutable form the builder's value
			// type requires.
			structureToMultiMap.forEach((key, value) -> tempStructureToMultiMap.put(key, ImmutableMultimap.copyOf(value)));

			// Writing the field swaps in the whole new map. The biome mapping is now in place even
			// when the check below returns early.
			worldStructureConfig.f_189361_ = tempStructureToMultiMap.build();

			// Skip worlds using Terraforged's chunk generator
			try {
				if (GETCODEC_METHOD == null)
					GETCODEC_METHOD = ObfuscationReflectionHelper.findMethod(ChunkGenerator.class, "codec");
				// The codec object returned by ChunkGenerator's codec method is looked up in
				// Registry.f_122890_. A null result skips the string check and carries on.
				ResourceLocation cgRL = Registry.f_122890_.m_7981_((Codec<? extends ChunkGenerator>) GETCODEC_METHOD.invoke(chunkGenerator));
				// When the check matches, only the spacing update below is skipped. The biome map
				// written above stays.
				if (cgRL != null && cgRL.m_135827_().equals("terraforged"))
					return;
			} catch (Exception e) {
				// A failed reflective call or lookup is logged and processing goes on, so the
				// spacing entries are still added.
				LOGGER.error("Was unable to check if " + serverLevel.m_46472_().m_135782_() + " is using Terraforged's ChunkGenerator.");
			}

			if (chunkGenerator instanceof FlatLevelSource && serverLevel.m_46472_().equals(Level.f_46428_)) {
				return;
			}

			// Copied into a HashMap so putIfAbsent works whatever map type the field holds, and so
			// the copy can be assigned back below.
			Map<StructureFeature<?>, StructureFeatureConfiguration> tempMap = new HashMap<>(worldStructureConfig.m_64590_());
			// putIfAbsent keeps any spacing the world already has for this feature, such as one
			// copied in from the noise settings during setup. It relies on setup having filled
			// StructureSettings.f_64580_; if it has not, get returns null and null is stored.
			tempMap.putIfAbsent(GIANT_TREE.get(), StructureSettings.f_64580_.get(GIANT_TREE.get()));
			tempMap.putIfAbsent(DEFAULT_JUNGLE.get(), StructureSettings.f_64580_.get(DEFAULT_JUNGLE.get()));
			tempMap.putIfAbsent(OAK_PALACE.get(), StructureSettings.f_64580_.get(OAK_PALACE.get()));
			tempMap.putIfAbsent(DESERT_TEMPLE.get(), StructureSettings.f_64580_.get(DESERT_TEMPLE.get()));
			tempMap.putIfAbsent(SWAMP_TEMPLE.get(), StructureSettings.f_64580_.get(SWAMP_TEMPLE.get()));
			tempMap.putIfAbsent(THE_Z_TOWER.get(), StructureSettings.f_64580_.get(THE_Z_TOWER.get()));
			tempMap.putIfAbsent(MUSHROOM_ABANDONNED.get(), StructureSettings.f_64580_.get(MUSHROOM_ABANDONNED.get()));
			tempMap.putIfAbsent(THE_USINE.get(), StructureSettings.f_64580_.get(THE_USINE.get()));
			tempMap.putIfAbsent(WITCH_CASTLE.get(), StructureSettings.f_64580_.get(WITCH_CASTLE.get()));
			// Needed because the changes were made on the copy, not on the map the world was
			// holding.
			worldStructureConfig.f_64582_ = tempMap;
		}
	}

	/**
	 * Groups configured variants by their base feature, taken from f_65403_. A biome may appear
	 * only once among the variants of one base feature. For example, if variants A and B share a
	 * base and both target biome X, A is stored and B is logged and dropped.
	 */
	private static void associateBiomeToConfiguredStructure(Map<StructureFeature<?>, HashMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>>> structureToMultiMap, ConfiguredStructureFeature<?, ?> configuredStructureFeature, ResourceKey<Biome> biomeRegistryKey) {
		// Creates the per-base multimap on first use. get on the next line therefore never returns
		// null.
		structureToMultiMap.putIfAbsent(configuredStructureFeature.f_65403_, HashMultimap.create());
		HashMultimap<ConfiguredStructureFeature<?, ?>, ResourceKey<Biome>> configuredStructureToBiomeMultiMap = structureToMultiMap.get(configuredStructureFeature.f_65403_);
		// Matches any variant of this base already on the biome, including the same variant.
		// Adding the same variant to the same biome twice logs an error naming it on both sides.
		if (configuredStructureToBiomeMultiMap.containsValue(biomeRegistryKey)) {
			LOGGER.error("""
                    Detected 2 ConfiguredStructureFeatures that share the same base StructureFeature trying to be added to same biome. One will be prevented from spawning.
                    This issue happens with vanilla too and is why a Snowy Village and Plains Village cannot spawn in the same biome because they both use the Village base structure.
                    The two conflicting ConfiguredStructures are: {}, {}
                    The biome that is attempting to be shared: {}
                """,
					BuiltinRegistries.f_123862_.m_7447_(configuredStructureFeature),
					BuiltinRegistries.f_123862_.m_7447_(configuredStructureToBiomeMultiMap.entries().stream().filter(e -> e.getValue() == biomeRegistryKey).findFirst().get().getKey()),
					biomeRegistryKey);
		} else {
			// HashMultimap keeps one variant with many biomes. A variant added to several biomes
			// adds one pair per biome.
			configuredStructureToBiomeMultiMap.put(configuredStructureFeature, biomeRegistryKey);
		}
	}
}
