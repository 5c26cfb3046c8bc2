// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.obj.BaseObjModel, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model.obj;

import java.util.LinkedHashSet;
import java.util.Set;

import com.draradex.r2s_core.lib.client.render.model.obj.info.LightBrightness;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

/**
 * An OBJ model whose named groups are drawn one at a time with the texture the caller bound. Here it keeps the
 * model's location and the groups it was asked to draw; there is no GL context, so it draws nothing.
 */
public class BaseObjModel {
	public final ResourceLocation location;
	public final Set<String> groupsRendered = new LinkedHashSet<String>();

	public BaseObjModel(String modId, String path) {
		this.location = new ResourceLocation(modId + ":" + path);
	}

	/** Draws the named group, lit like the block at pos. */
	public void renderGroupObject(String group, BlockPos pos) {
		groupsRendered.add(group);
	}

	/** Draws the named group as a lamp: full bright or dark. */
	public void renderGroupObjectAsLight(String group, BlockPos pos, LightBrightness brightness) {
		groupsRendered.add(group);
	}
}
