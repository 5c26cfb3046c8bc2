// Replacement for the core library's com.draradex.r2s_core.core.client.model.CoreModels, written from the radio mod's callers.
package com.draradex.r2s_core.core.client.model;

import net.minecraft.util.ResourceLocation;

/** The OBJ model drawn in parts (the radio, whose antenna its renderer draws). */
public class CoreModels {
	public static final ResourceLocation PARTED_MODEL = new ResourceLocation("r2s_r:models/block/radio.obj");
}
