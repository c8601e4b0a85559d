package com.prilavan.www.jumpingnoteblock;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2428;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

/**
 * Note block that also plays when a living entity steps on it.
 */
public class SteppedNoteBlock extends class_2428
{
	/**
	 * The settings are passed through unchanged.
	 */
	public SteppedNoteBlock(class_4970.class_2251 settings)
	{
		super(settings);
	}

	/**
	 * This runs when an entity steps on the block.
	 */
	public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity)
	{
		// Only living entities trigger a note; items and other non-living entities pass silently.
		if (entity instanceof class_1309)
		{
			// Queues a block event with type 0 and data 0, which sounds the note.
			world.method_8427(pos, this, 0, 0);
		}

		// The parent handling runs for every entity, living or not, after the note is queued.
		super.method_9591(world, pos, state, entity);
	}
}
