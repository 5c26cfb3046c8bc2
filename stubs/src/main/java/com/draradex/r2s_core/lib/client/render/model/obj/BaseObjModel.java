// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.obj.BaseObjModel, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model.obj;

import com.draradex.r2s_core.lib.client.render.model.obj.info.LightBrightness;

import net.minecraft.util.math.BlockPos;

/**
 * An OBJ model whose named groups are drawn one at a time with the texture the caller bound. There is no GL context,
 * so it draws nothing.
 */
public class BaseObjModel {
	public BaseObjModel(String modId, String path) {
	}

	/** Draws the named group, lit like the block at pos. */
	public void renderGroupObject(String group, BlockPos pos) {
	}

	/** Draws the named group as a lamp: full bright or dark. */
	public void renderGroupObjectAsLight(String group, BlockPos pos, LightBrightness brightness) {
	}
}
