// Replacement for the core library's com.draradex.r2s_core.common.blocks.category.BlockCategoryType, written from the radio mod's callers.
package com.draradex.r2s_core.common.blocks.category;

/** What kind of block an item stands for. */
public interface BlockCategoryType { }
