// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.obj.info.RenderObjectInfo, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model.obj.info;

import net.minecraft.util.math.BlockPos;

/** Where a renderer draws a block: its position, the render offset and the model offset. */
public class RenderObjectInfo {
	public RenderObjectInfo(BlockPos pos, double x, double y, double z, float offsetX, float offsetY, float offsetZ) {
	}
}
