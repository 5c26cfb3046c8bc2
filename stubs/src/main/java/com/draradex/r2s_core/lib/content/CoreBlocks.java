// Replacement for the core library's com.draradex.r2s_core.lib.content.CoreBlocks, written from the radio mod's callers.
package com.draradex.r2s_core.lib.content;

import net.minecraft.block.Block;

/** Blocks of the core itself: this replacement has none, so the field stays null. */
public class CoreBlocks {
    public static Block sharedBlock;
}
