/*
 * Registers two blocks for the mod: a static block registers the mod id with Configuration when
 * the class loads, then onInitialize reads that configuration, builds one settings object and
 * hands each block to registerBlock.
 */
package com.prilavan.www.jumpingnoteblock;

import com.prilavan.libraryferret.conf.Configuration;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_3614;
import net.minecraft.class_4970;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * 
 * Main class of this mod
 * 
 * */
public class Main implements ModInitializer
{
	public static final String MOD_ID = "jumpingnoteblock";
	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
	
	/**
	 * Runs on class load, before onInitialize.
	 */
	static
	{
		Configuration.registry(Main.MOD_ID);
	}
	
	@Override
	public void onInitialize()
	{
		Configuration.get(Main.MOD_ID);
		
		// Both blocks share this one settings instance.
		class_4970.class_2251 settings_wood = class_4970.class_2251
				.method_9637(class_3614.field_15932)
				.method_9629(2.0f, 3.0f)
				.method_9626(class_2498.field_11547);

		Main.registerBlock("stepped_noteblock", new SteppedNoteBlock(settings_wood));
		Main.registerBlock("jumping_noteblock", new JumpingNoteBlock(settings_wood));
	}
	
	/**
	 * Puts a class_1747 wrapping the block into field_11142, then the block into field_11146, both
	 * under MOD_ID:name, e.g. jumpingnoteblock:jumping_noteblock.
	 */
	private static final void registerBlock(String name, class_2248 block)
	{
		class_2378.method_10230(class_2378.field_11142, new class_2960(MOD_ID, name),
				new class_1747(block, new class_1792.class_1793().method_7892(class_1761.field_7914)));
		class_2378.method_10230(class_2378.field_11146, new class_2960(MOD_ID, name), block);
	}
}
