/*
 * Extends class_2428 so that method_9554, for a class_1309 entity, first calls world.method_8427
 * on this block at pos.
 */
package com.prilavan.www.jumpingnoteblock;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2428;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class JumpingNoteBlock extends class_2428
{
	public JumpingNoteBlock(class_4970.class_2251 settings)
	{
		super(settings);
	}

	public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity,
			float fallDistance)
	{
		if (entity instanceof class_1309)
		{
			world.method_8427(pos, this, 0, 0);
		}

		// Runs for every entity, so inherited handling stays whether or not the event was sent.
		super.method_9554(world, state, pos, entity, fallDistance);
	}
}
