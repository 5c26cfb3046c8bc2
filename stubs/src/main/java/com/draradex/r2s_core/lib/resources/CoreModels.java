// Replacement for the core library's com.draradex.r2s_core.lib.resources.CoreModels, written from the radio mod's callers.
package com.draradex.r2s_core.lib.resources;

import net.minecraft.util.ResourceLocation;

/** Block model locations. */
public class CoreModels {
	public static final ResourceLocation coverModel = new ResourceLocation("r2s_r:cover");
	public static final ResourceLocation radioModel = new ResourceLocation("r2s_r:radio");
	public static final ResourceLocation sharedModel = new ResourceLocation("r2s_c:shared");
}
