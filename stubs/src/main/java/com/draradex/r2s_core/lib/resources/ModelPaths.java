// Replacement for the core library's com.draradex.r2s_core.lib.resources.ModelPaths, written from the radio mod's callers.
package com.draradex.r2s_core.lib.resources;

import net.minecraft.util.ResourceLocation;

/** OBJ and item model locations of the older model registration. */
public class ModelPaths {
	public static final ResourceLocation JUKEBOX_MODEL = new ResourceLocation("r2s_r:models/block/jukebox.obj");
	public static final ResourceLocation RADIO_MODEL = new ResourceLocation("r2s_r:models/block/radio.obj");
	public static final ResourceLocation CORE_ITEM_MODEL = new ResourceLocation("r2s_c:core_item");
}
