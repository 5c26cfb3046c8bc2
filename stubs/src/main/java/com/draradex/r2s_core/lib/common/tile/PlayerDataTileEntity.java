// Replacement for the core library's com.draradex.r2s_core.lib.common.tile.PlayerDataTileEntity, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.tile;

import com.draradex.r2s_core.lib.common.util.CoreUtil;
import com.draradex.r2s_core.common.content.block.BlockHarvestTool;

/** The per-player tile under its older name. */
public abstract class PlayerDataTileEntity extends BaseTile {
    public PlayerDataTileEntity(CoreUtil util) { super(BlockHarvestTool.defaultMaterial); }
}
