/*
 * Serves as the mod entry point: it declares the configuration properties for each structure,
 * registers them with the library's Configuration under the mod id in a static block, and then
 * wires ModStructures into the mod and game event buses from the constructor. Java runs static
 * initialization before the constructor, so the properties are registered before Configuration.get
 * is first called there. ModStructures reads these same Props when its own static fields are
 * built. Structures go through the deferred register on the mod bus, setup work is queued from the
 * common setup event, and the biome and world-load hooks go on the game bus.
 */
package com.prilavan.www.awesomedungeonocean;

import com.prilavan.libraryferret.conf.Configuration;
import com.prilavan.libraryferret.conf.Props;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(Main.MOD_ID)
public class Main {

	/**
	 * Used as the config namespace, the logger name, the deferred-register namespace and the
	 * resource-location namespace for configured structures.
	 */
	public static final String MOD_ID = "awesomedungeonocean";
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	/**
	 * Each structure has three properties: an enable flag read as a boolean and two integers read
	 * by ModStructures as separation and spacing. Defaults are given as strings, here "true", "50"
	 * and "25", and each key carries its type as a prefix.
	 */
	public static final Props ENABLE_QUAD = new Props("boolean.enable.structure.ocean_quad", "true");
	public static final Props SEPAR_QUAD = new Props("int.seperation.structure.ocean_quad", "50");
	public static final Props SPACE_QUAD = new Props("int.spacing.structure.ocean_quad", "25");

	public static final Props ENABLE_RUIN_PILLAGER = new Props("boolean.enable.structure.ocean_ruin_pillager", "true");
	public static final Props SEPAR_RUIN_PILLAGER = new Props("int.seperation.structure.ocean_ruin_pillager", "50");
	public static final Props SPACE_RUIN_PILLAGER = new Props("int.spacing.structure.ocean_ruin_pillager", "25");

	public static final Props ENABLE_RUIN_TEMPLE = new Props("boolean.enable.structure.ocean_ruin_temple", "true");
	public static final Props SEPAR_RUIN_TEMPLE = new Props("int.seperation.structure.ocean_ruin_temple", "50");
	public static final Props SPACE_RUIN_TEMPLE = new Props("int.spacing.structure.ocean_ruin_temple", "25");

	public static final Props ENABLE_TEMPLE_QUAD = new Props("boolean.enable.structure.ocean_temple_quad", "true");
	public static final Props SEPAR_TEMPLE_QUAD = new Props("int.seperation.structure.ocean_temple_quad", "50");
	public static final Props SPACE_TEMPLE_QUAD = new Props("int.spacing.structure.ocean_temple_quad", "25");

	public static final Props ENABLE_COLUMN_TEMPLE = new Props("boolean.enable.structure.ocean_the_coloumn_temple", "true");
	public static final Props SEPAR_COLUMN_TEMPLE = new Props("int.seperation.structure.ocean_the_coloumn_temple", "50");
	public static final Props SPACE_COLUMN_TEMPLE = new Props("int.spacing.structure.ocean_the_coloumn_temple", "25");

	public static final Props ENABLE_WARN_TEMPLE = new Props("boolean.enable.structure.ocean_warm_temple", "true");
	public static final Props SEPAR_WARN_TEMPLE = new Props("int.seperation.structure.ocean_warm_temple", "50");
	public static final Props SPACE_WARN_TEMPLE = new Props("int.spacing.structure.ocean_warm_temple", "25");

	public static final Props ENABLE_OCEAN_CAGE = new Props("boolean.enable.structure.ocean_cage", "true");
	public static final Props SEPAR_OCEAN_CAGE = new Props("int.seperation.structure.ocean_cage", "50");
	public static final Props SPACE_OCEAN_CAGE = new Props("int.spacing.structure.ocean_cage", "25");

	public static final Props ENABLE_PATREON_CIRCLE = new Props("boolean.enable.structure.patreon_temple_circle", "true");
	public static final Props SEPAR_PATREON_CIRCLE = new Props("int.seperation.structure.patreon_temple_circle", "50");
	public static final Props SPACE_PATREON_CIRCLE = new Props("int.spacing.structure.patreon_temple_circle", "25");

	public static final Props ENABLE_PATREON_XCHEK = new Props("boolean.enable.structure.patreon_temple_xchek", "true");
	public static final Props SEPAR_PATREON_XCHEK = new Props("int.seperation.structure.patreon_temple_xchek", "50");
	public static final Props SPACE_PATREON_XCHEK = new Props("int.spacing.structure.patreon_temple_xchek", "25");

	public static final Props ENABLE_PATREON_SLOT = new Props("boolean.enable.structure.patreon_temple_slot", "true");
	public static final Props SEPAR_PATREON_SLOT = new Props("int.seperation.structure.patreon_temple_slot", "50");
	public static final Props SPACE_PATREON_SLOT = new Props("int.spacing.structure.patreon_temple_slot", "25");

	static {
		// Runs once, when the class is first initialized, so these properties are registered under
		// the mod id before any instance or Configuration.get call in the constructor.
		Configuration.registry(MOD_ID,
                ENABLE_QUAD, SEPAR_QUAD, SPACE_QUAD, ENABLE_RUIN_PILLAGER, SEPAR_RUIN_PILLAGER, SPACE_RUIN_PILLAGER,
                ENABLE_RUIN_TEMPLE, SEPAR_RUIN_TEMPLE, SPACE_RUIN_TEMPLE, ENABLE_TEMPLE_QUAD, SEPAR_TEMPLE_QUAD, SPACE_TEMPLE_QUAD,
                ENABLE_COLUMN_TEMPLE, SEPAR_COLUMN_TEMPLE, SPACE_COLUMN_TEMPLE, ENABLE_WARN_TEMPLE, SEPAR_WARN_TEMPLE, SPACE_WARN_TEMPLE,
                ENABLE_OCEAN_CAGE, SEPAR_OCEAN_CAGE, SPACE_OCEAN_CAGE
        );
	}

	public Main(){
		// The returned configuration is not kept; every later read calls Configuration.get again
		// with the same id.
		Configuration.get(MOD_ID);

		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		// Ties the deferred register to the mod bus so the structure suppliers run when structure
		// features are registered. Referencing DEF also triggers ModStructures' static
		// initialization, which is when the enable flags are read and the ids are fixed.
		ModStructures.DEF.register(modEventBus);
		modEventBus.addListener(this::setup);
		IEventBus forgeBus = MinecraftForge.EVENT_BUS;
		// On each world load, merges this mod's structure spacing into that world's generator
		// settings.
		forgeBus.addListener(EventPriority.NORMAL, (WorldEvent.Load event) -> ModStructures.addDimensionalSpacing(event));
		// HIGH priority runs this before listeners at NORMAL or lower priority, so these structure
		// starts are added to a biome earlier than theirs.
		forgeBus.addListener(EventPriority.HIGH, (BiomeLoadingEvent event) -> ModStructures.biomeModification(event));

	}

	/**
	 * The work touches shared static maps and registries, so it is queued with enqueueWork to run
	 * after the parallel setup phase instead of on the setup worker thread.
	 */
	private void setup(final FMLCommonSetupEvent event) {
		event.enqueueWork(ModStructures::setupStructures);
	}
}
