// Replacement for the core library's com.draradex.r2s_core.core.model.obj.ObjModelLocations, written from the radio mod's callers.
package com.draradex.r2s_core.core.model.obj;

import net.minecraft.util.ResourceLocation;

/** OBJ model locations. */
public class ObjModelLocations {
	public static final ResourceLocation radio = new ResourceLocation("r2s_r:models/block/radio.obj");
}
