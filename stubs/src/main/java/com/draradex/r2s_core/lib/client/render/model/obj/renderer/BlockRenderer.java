// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.obj.renderer.BlockRenderer, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model.obj.renderer;

import net.minecraft.tileentity.TileEntity;

/** The older name of the whole-block renderer base. */
public abstract class BlockRenderer<T extends TileEntity> extends BaseTileRenderer<T> {
}
