// Replacement for the core library's com.draradex.r2s_core.lib.common.block.BlockHarvestTool, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.block;

/** A tool class and level needed to harvest a block. */
public class BlockHarvestTool {
    public BlockHarvestTool(String tool, int level) { }
}
