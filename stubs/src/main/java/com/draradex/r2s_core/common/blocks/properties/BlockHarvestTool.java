// Replacement for the core library's com.draradex.r2s_core.common.blocks.properties.BlockHarvestTool, written from the radio mod's callers.
package com.draradex.r2s_core.common.blocks.properties;

public enum BlockHarvestTool {
    DEFAULT("pickaxe", 0);
    public final String tool;
    public final int level;
    BlockHarvestTool(String tool, int level) { this.tool = tool; this.level = level; }
}
