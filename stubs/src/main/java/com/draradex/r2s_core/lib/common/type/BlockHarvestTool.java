// Replacement for the core library's com.draradex.r2s_core.lib.common.type.BlockHarvestTool, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.type;

/** The tool class and level a block needs to drop. */
public enum BlockHarvestTool {
    DEFAULT("pickaxe", 0);
    public final String tool;
    public final int level;
    BlockHarvestTool(String tool, int level) { this.tool = tool; this.level = level; }
}
