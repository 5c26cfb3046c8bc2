// Replacement for the core library's com.draradex.r2s_core.base.common.item.ItemBlockBase, written from the radio mod's callers.
package com.draradex.r2s_core.base.common.item;

import com.draradex.r2s_core.common.blocks.category.BlockCategoryType;
import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

/** The item of a block; its registry name is the block's (RegistryHelper.registerBlock). */
public class ItemBlockBase extends ItemBlock implements BlockCategoryType {
    public ItemBlockBase(Block block) { super(block); }
}
