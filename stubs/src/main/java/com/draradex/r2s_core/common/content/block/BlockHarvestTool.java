// Replacement for the core library's com.draradex.r2s_core.common.content.block.BlockHarvestTool, written from the radio mod's callers.
package com.draradex.r2s_core.common.content.block;

public class BlockHarvestTool {
    public static final com.draradex.r2s_core.lib.common.block.BlockHarvestTool defaultMaterial = new com.draradex.r2s_core.lib.common.block.BlockHarvestTool("pickaxe", 0);
}
