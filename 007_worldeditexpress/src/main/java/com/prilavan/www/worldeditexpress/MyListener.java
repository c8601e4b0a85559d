/*
 * Runs on the Forge bus on the client only: each key input event polls every binding in
 * WorldEditExpress.keys and runs the pressed ones with the current player.
 */
package com.prilavan.www.worldeditexpress;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = WorldEditExpress.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class MyListener
{
	@SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
	public static void onEvent(InputEvent.KeyInputEvent event)
	{
		Minecraft minecraft = Minecraft.m_91087_();

		for (ExpressBinding binding: WorldEditExpress.keys)
		{
			// wasPressed is evaluated first, so each binding is still polled even while the player
			// field is null, and execute is skipped then.
			if (binding.wasPressed() && minecraft.f_91074_ != null)
			{
				binding.execute(minecraft.f_91074_);
			}
		}
	}
}
