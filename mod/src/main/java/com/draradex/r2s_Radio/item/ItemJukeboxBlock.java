package com.draradex.r2s_Radio.item;

import com.draradex.r2s_core.base.common.item.ItemBlockBase;

import net.minecraft.block.Block;

/**
 * Item form of the stream radio block (BlockRegistry.radioBlock); all placement behaviour comes
 * from ItemBlockBase.
 */
public class ItemJukeboxBlock  extends ItemBlockBase  {
    public ItemJukeboxBlock(Block block) {
        super(block);
    }


}
