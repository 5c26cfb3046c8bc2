// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.obj.renderer.PartedBlockRenderer, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model.obj.renderer;

import net.minecraft.tileentity.TileEntity;

/** The older name of the parted renderer base. */
public abstract class PartedBlockRenderer<T extends TileEntity> extends PartTileRenderer<T> {
}
