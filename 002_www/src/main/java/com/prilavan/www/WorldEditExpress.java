/*
 * Binds client keys to WorldEdit chat commands and echoes each action back to the player as a
 * coloured /tellraw line. At client start, if the worldedit mod is present, one end-of-tick
 * listener is registered per entry in keys, and each listener runs its binding's execute for every
 * pending press. Each execute builds a command string, often from the held item's registry
 * identifier and the shared size counter, and passes it to sendCommand. The size counter and the
 * position toggle are static and shared by all bindings, so their values carry across presses of
 * different keys.
 */
package com.prilavan.www;

import java.util.logging.Logger;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import org.lwjgl.glfw.GLFW;

public class WorldEditExpress implements ClientModInitializer {
	
	/**
	 * Used only for the warnings in sendCommand and onInitializeClient, each of which is prefixed
	 * with MOD_NAME.
	 */
	private static final Logger LOG = Logger.getLogger("PROVISOIRE");
	/**
	 * Toggle shared by the hpos and pos bindings: false selects the first-corner command and true
	 * the second, and each press flips it after sending.
	 */
	private static boolean hasEnabledCommand_POS = false;
	private static final String MOD_NAME            = "PROVISOIRE";
	/**
	 * Size argument shared by the line, shape, butcher, extinguish and snow bindings; it starts at
	 * 0 and is changed only by the plus and minus bindings.
	 */
	private static       int    GlobalSizeForCommand = 0;
	
	/**
	 * Reads the stack in slot field_6173 of the player, takes its item and returns that item's
	 * identifier from registry field_11142; the callers append that identifier's text as the block
	 * argument.
	 */
	private static class_2960 getBlockInMainHand(class_1657 player) {
		
		class_1792 item = player.method_6118(class_1304.field_6173).method_7909();
		
		return class_2378.field_11142.method_10221(item);
	}
	
	/**
	 * Both the commands and the tellraw echoes go through here; when the client singleton is null,
	 * the command is dropped and only a warning is logged.
	 */
	private static void sendCommand(String command) {
		
		class_310 client = class_310.method_1551();
		
		if (client != null) {
			
			client.field_1724.method_3142(command);
			
		} else {
			
			LOG.warning(MOD_NAME + " > NullPointerException > Getter singleton MinecraftClient return null");
		}
	}
	
	private static void tellraw(class_1657 player, String message) {
		
		// The JSON array holds an empty string, then a bold coloured prefix component, then the
		// message as a plain text component; the target is the player's own profile name, so the
		// echo goes only to them.
		String command = "/tellraw " + player.method_7334().getName() + " " +
			"[\"\",{\"text\":\"[WorldEdit Express] \",\"bold\":true,\"color\":\"#1E90FF\"}," +
			"{" +
			"\"text\":\"" + message + "\"" +
			"}" +
			"]";
		
		sendCommand(command);
	}
	
	/**
	 * The order of this array is the order in which onInitializeClient registers the listeners;
	 * entries given -1 instead of a GLFW key constant are built the same way and still get a
	 * listener.
	 */
	private static ExpressBinding[] keys = {
		new ExpressBinding("key.decremente_size.worldedit", GLFW.GLFW_KEY_KP_SUBTRACT) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// Only a result above 0 is announced: from 2 a press gives 1 with a message, while
				// from 1 the counter resets to 0 silently, as does any value at or below 1,
				// including a negative one.
				if (WorldEditExpress.GlobalSizeForCommand - 1 > 0) {
					
					WorldEditExpress.GlobalSizeForCommand--;
					WorldEditExpress.tellraw(player, "Decremented size to " + WorldEditExpress.GlobalSizeForCommand);
					
				} else {
					
					WorldEditExpress.GlobalSizeForCommand = 0;
				}
			}
		},
		new ExpressBinding("key.decremente_size_incre.worldedit", GLFW.GLFW_KEY_KP_ADD) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// No upper bound is checked, so past Integer.MAX_VALUE the counter wraps negative,
				// which is the case the >= 0 tests in the shape bindings handle.
				WorldEditExpress.GlobalSizeForCommand++;
				WorldEditExpress.tellraw(player, "Incremented size to " + WorldEditExpress.GlobalSizeForCommand);
			}
		},
		new ExpressBinding("key.binding_redo.worldedit", GLFW.GLFW_KEY_Y) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//redo");
				
				WorldEditExpress.tellraw(player, "Command //redo executed.");
			}
		},
		new ExpressBinding("key.binding_undo.worldedit", GLFW.GLFW_KEY_R) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//undo");
				WorldEditExpress.tellraw(player, "Command //undo executed.");
			}
		},
		new ExpressBinding("key.binding_copy.worldedit", GLFW.GLFW_KEY_C) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//copy");
				WorldEditExpress.tellraw(player, "Command //copy executed.");
			}
		},
		new ExpressBinding("key.binding_paste.worldedit", GLFW.GLFW_KEY_V) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//paste");
				WorldEditExpress.tellraw(player, "Command //paste executed.");
			}
		},
		new ExpressBinding("key.binding_cut.worldedit", GLFW.GLFW_KEY_X) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//cut");
				WorldEditExpress.tellraw(player, "Command //cut executed.");
			}
		},
		new ExpressBinding("key.binding_hpos1and2.worldedit", GLFW.GLFW_KEY_1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// The condition is read twice before the flip, so the sent command and the message
				// name the same corner; the first press sends //hpos1 and sets the flag, and the
				// second sends //hpos2 and clears it.
				WorldEditExpress.sendCommand(WorldEditExpress.hasEnabledCommand_POS ? "//hpos2" : "//hpos1");
				WorldEditExpress.tellraw(player, "command " + (WorldEditExpress.hasEnabledCommand_POS ? "//hpos2" : "//hpos1") + " executed.");
				WorldEditExpress.hasEnabledCommand_POS = !WorldEditExpress.hasEnabledCommand_POS;
			}
		},
		new ExpressBinding("key.binding_set.worldedit", GLFW.GLFW_KEY_B) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// The identifier is joined by string concatenation, so its text form becomes the
				// pattern argument of //set.
				WorldEditExpress.sendCommand("//set " + WorldEditExpress.getBlockInMainHand(player));
				WorldEditExpress.tellraw(player, "Command //set executed.");
			}
		},
		new ExpressBinding("key.binding_ascend.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("/ascend");
				WorldEditExpress.tellraw(player, "Command //ascend executed.");
			}
		},
		new ExpressBinding("key.binding_descend.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("/descend");
				WorldEditExpress.tellraw(player, "Command //descend executed.");
			}
		},
		new ExpressBinding("key.binding_jumpto.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("/jumpto");
				WorldEditExpress.tellraw(player, "Command //jumpto executed.");
			}
		},
		new ExpressBinding("key.binding_up.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// A fixed distance of 20 is sent; the shared size counter plays no part here.
				WorldEditExpress.sendCommand("/up 20");
				WorldEditExpress.tellraw(player, "Command //up executed.");
			}
		},
		new ExpressBinding("key.binding_line.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// The counter is appended as is, with no fallback; for example, size 3 sends
				// //line, the identifier, then 3.
				WorldEditExpress.sendCommand("//line " + WorldEditExpress.getBlockInMainHand(player) + " " + WorldEditExpress.GlobalSizeForCommand);
				WorldEditExpress.tellraw(player, "Command //line executed.");
			}
		},
		new ExpressBinding("key.binding_walls.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//walls " + WorldEditExpress.getBlockInMainHand(player));
				WorldEditExpress.tellraw(player, "Command //walls executed.");
			}
		},
		new ExpressBinding("key.binding_faces.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//faces " + WorldEditExpress.getBlockInMainHand(player));
				WorldEditExpress.tellraw(player, "Command //faces executed.");
			}
		},
		new ExpressBinding("key.binding_sphere.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// A negative counter, reachable only by wrapping past Integer.MAX_VALUE, is
				// replaced by 1, while 0 is sent unchanged; the /jumpto that follows is a separate
				// command sent in the same call.
				WorldEditExpress.sendCommand("//sphere " + WorldEditExpress.getBlockInMainHand(player) + " " +
					(WorldEditExpress.GlobalSizeForCommand >= 0 ? WorldEditExpress.GlobalSizeForCommand : 1));
				WorldEditExpress.sendCommand("/jumpto");
				WorldEditExpress.tellraw(player, "Command //sphere executed.");
			}
		},
		new ExpressBinding("key.binding_hsphere.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// Same size fallback and trailing /jumpto as the sphere binding; only the command
				// name differs.
				WorldEditExpress.sendCommand("//hsphere " + WorldEditExpress.getBlockInMainHand(player) + " " +
					(WorldEditExpress.GlobalSizeForCommand >= 0 ? WorldEditExpress.GlobalSizeForCommand : 1));
				WorldEditExpress.sendCommand("/jumpto");
				WorldEditExpress.tellraw(player, "Command //hsphere executed.");
			}
		},
		new ExpressBinding("key.binding_pyramid.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// With size 4 this sends //pyramid, the identifier and 4, then /jumpto.
				WorldEditExpress.sendCommand("//pyramid " + WorldEditExpress.getBlockInMainHand(player) + " " +
					(WorldEditExpress.GlobalSizeForCommand >= 0 ? WorldEditExpress.GlobalSizeForCommand : 1));
				WorldEditExpress.sendCommand("/jumpto");
				WorldEditExpress.tellraw(player, "Command //pyramid executed.");
			}
		},
		new ExpressBinding("key.binding_hpyramid.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//hpyramid " + WorldEditExpress.getBlockInMainHand(player) + " " +
					(WorldEditExpress.GlobalSizeForCommand >= 0 ? WorldEditExpress.GlobalSizeForCommand : 1));
				WorldEditExpress.sendCommand("/jumpto");
				WorldEditExpress.tellraw(player, "Command //hpyramid executed.");
			}
		},
		new ExpressBinding("key.binding_pos1and2.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// The command is chosen before the flag flips, as in the hpos binding, so the two
				// keys carry on one alternation.
				WorldEditExpress.sendCommand(WorldEditExpress.hasEnabledCommand_POS ? "//pos2" : "//pos1");
				WorldEditExpress.tellraw(player, "command " + (WorldEditExpress.hasEnabledCommand_POS ? "//pos2" : "//pos1") + " executed.");
				WorldEditExpress.hasEnabledCommand_POS = !WorldEditExpress.hasEnabledCommand_POS;
			}
		},
		new ExpressBinding("key.binding_chunk.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//chunk");
				WorldEditExpress.tellraw(player, "Command //chunk executed.");
			}
		},
		new ExpressBinding("key.binding_size.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				WorldEditExpress.sendCommand("//size");
				WorldEditExpress.tellraw(player, "Command //size executed.");
			}
		},
		new ExpressBinding("key.binding_butcher.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// The size is appended, with a leading space, only when it is 0 or more; size 5
				// sends /butcher 5, while a wrapped negative size sends a bare /butcher even
				// though the message still prints the raw value.
				WorldEditExpress.sendCommand("/butcher" + (WorldEditExpress.GlobalSizeForCommand >= 0 ? " " + WorldEditExpress.GlobalSizeForCommand : ""));
				WorldEditExpress.tellraw(player, "Command //butcher executed. (size: " + WorldEditExpress.GlobalSizeForCommand + ")");
			}
		},
		new ExpressBinding("key.binding_extinguish.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// Same optional size suffix as the butcher binding.
				WorldEditExpress.sendCommand("//extinguish" + (WorldEditExpress.GlobalSizeForCommand >= 0 ? " " + WorldEditExpress.GlobalSizeForCommand : ""));
				WorldEditExpress.tellraw(player, "Command //extinguish executed. (size: " + WorldEditExpress.GlobalSizeForCommand + ")");
			}
		},
		new ExpressBinding("key.binding_snow.worldedit", -1) {
			
			@Override
			protected void execute(class_1657 player) {
				
				// Same optional size suffix as the butcher binding; size 0 sends //snow 0.
				WorldEditExpress.sendCommand("//snow" + (WorldEditExpress.GlobalSizeForCommand >= 0 ? " " + WorldEditExpress.GlobalSizeForCommand : ""));
				WorldEditExpress.tellraw(player, "Command //snow executed. (size: " + WorldEditExpress.GlobalSizeForCommand + ")");
			}
		}
	};
	
	@Override
	public void onInitializeClient() {
		
		// Both guards return before any listener is registered, so without the loader or the
		// worldedit mod no binding ever runs.
		FabricLoader loader = FabricLoader.getInstance();
		
		if (loader == null) {
			LOG.warning(MOD_NAME + " > NullPointerException > Getter singleton FabricLoader return null");
			return;
		}
		
		if (!loader.isModLoaded("worldedit")) {
			
			LOG.warning(MOD_NAME + " > WorlEdit is not loaded in current instance.");
			return;
		}
		
		// Each binding gets its own END_CLIENT_TICK listener, and the lambda captures that
		// binding.
		for (ExpressBinding binding : keys) {
			
			ClientTickEvents.END_CLIENT_TICK.register(
				client -> {
					// Looping until wasPressed returns false runs execute once for each true
					// result within one tick.
					while (binding.wasPressed()) {
						class_310 minecraft = class_310.method_1551();
						// The client singleton is fetched again rather than taken from the
						// lambda's client argument; a null result skips execute, but the loop
						// keeps consuming presses.
						if (minecraft != null) {
							binding.execute(minecraft.field_1724);
						}
					}
				}
			);
		}
	}
}
