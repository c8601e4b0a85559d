package com.prilavan.www.awesomedungeon;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredStructureFeature;
import net.minecraft.world.level.levelgen.feature.StructureFeature;
import net.minecraft.world.level.levelgen.feature.configurations.JigsawConfiguration;
import net.minecraftforge.registries.RegistryObject;

/**
 * The configured form of each structure. The fields read the registered structures, so this class
 * must not be touched before the registry event has run; setup is the first to use it.
 */
public class Configured {

	/**
	 * Static fields initialise on the first access to the class, in this order, and calling
	 * registerConfiguredStructures is such an access.
	 */
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_GIANT_TREE = configured(Main.GIANT_TREE);
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_DEFAULT_JUNGLE = configured(Main.DEFAULT_JUNGLE);
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_OAK_PALACE = configured(Main.OAK_PALACE);
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_DESERT_TEMPLE = configured(Main.DESERT_TEMPLE);
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_SWAMP_TEMPLE = configured(Main.SWAMP_TEMPLE);
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_THE_Z_TOWER = configured(Main.THE_Z_TOWER);
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_MUSHROOM_ABANDONNED = configured(Main.MUSHROOM_ABANDONNED);
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_USINE = configured(Main.THE_USINE);
	public static final ConfiguredStructureFeature<?, ?> CONFIGURED_WITCH_CASTLE = configured(Main.WITCH_CASTLE);

	/**
	 * SimpleStructure builds its jigsaw from its own start pool, so the pool of this configuration
	 * is never read.
	 */
	private static ConfiguredStructureFeature<?, ?> configured(RegistryObject<StructureFeature<JigsawConfiguration>> structure) {
		// The 0 goes unused as well: SimpleStructure builds its own configuration with 10.
		return structure.get().m_67065_(new JigsawConfiguration(() -> null, 0));
	}

	/**
	 * Registers each configured structure as "awesomedungeon:configured_" plus its structure id,
	 * for example "awesomedungeon:configured_witch_castle".
	 */
	public static void registerConfiguredStructures() {
		// AwesomeDungeonTest expects the registry to list these in this order, the order of the
		// structure ids, so a new one keeps its place.
		Registry<ConfiguredStructureFeature<?, ?>> registry = BuiltinRegistries.f_123862_;
		Registry.m_122965_(registry, new ResourceLocation(Main.MOD_ID, "configured_" + Main.GIANT_TREE_ID), CONFIGURED_GIANT_TREE);
		Registry.m_122965_(registry, new ResourceLocation(Main.MOD_ID, "configured_" + Main.DEFAULT_JUNGLE_ID), CONFIGURED_DEFAULT_JUNGLE);
		Registry.m_122965_(registry, new ResourceLocation(Main.MOD_ID, "configured_" + Main.OAK_PALACE_ID), CONFIGURED_OAK_PALACE);
		Registry.m_122965_(registry, new ResourceLocation(Main.MOD_ID, "configured_" + Main.DESERT_TEMPLE_ID), CONFIGURED_DESERT_TEMPLE);
		Registry.m_122965_(registry, new ResourceLocation(Main.MOD_ID, "configured_" + Main.SWAMP_TEMPLE_ID), CONFIGURED_SWAMP_TEMPLE);
		Registry.m_122965_(registry, new ResourceLocation(Main.MOD_ID, "configured_" + Main.THE_Z_TOWER_ID), CONFIGURED_THE_Z_TOWER);
		Registry.m_122965_(registry, new ResourceLocation(Main.MOD_ID, "configured_" + Main.MUSHROOM_ABANDONNED_ID), CONFIGURED_MUSHROOM_ABANDONNED);
		Registry.m_122965_(registry, new ResourceLocation(Main.MOD_ID, "configured_" + Main.THE_USINE_ID), CONFIGURED_USINE);
		Registry.m_122965_(registry, new ResourceLocation(Main.MOD_ID, "configured_" + Main.WITCH_CASTLE_ID), CONFIGURED_WITCH_CASTLE);
	}
}
