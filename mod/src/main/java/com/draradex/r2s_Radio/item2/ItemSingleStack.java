/*
 * Item limited to one per stack that reports false from canHarvestBlock and
 * canDestroyBlockInCreative. Each func_77663_a call for a player logs a line when the slot number
 * is below 9 and the stack is not the one func_184592_cb returns. All other behaviour comes from
 * CoreItem.
 */
package com.draradex.r2s_Radio.item2;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_core.common.content.item.CoreItem;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSingleStack extends CoreItem {

    public ItemSingleStack(String name, CreativeTabs tabs)
    {
        super(name, tabs);
    }


    @Override
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player)
    {
        return super.onDroppedByPlayer(item, player);
    }


    @Override
    public int getItemStackLimit(ItemStack stack) {

        return 1;
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entity, int slot, boolean isSelected) {

        if (entity instanceof EntityPlayer)
        {

            EntityPlayer entityplayer = (EntityPlayer) entity;

            if(slot < 9 ) // hotbar slot
            {

                // The comparison is by identity, so an equal but separate stack in that hand still
                // counts as not held there.
                if(!(entityplayer.func_184592_cb() == stack ))//not held in the off hand
                {
                    R2SRadio.logger.info("is in hotbar(actionbar)");
                }
            }
        }

        super.func_77663_a(stack, worldIn, entity, slot, isSelected);
    }

    /**
     * Returns true for every swing, whatever the entity or stack.
     */
    @Override
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
        return true;
    }


 /**
     * Returns if the item (tool) can harvest results from the block type.
     */
    @Override
    public boolean canHarvestBlock(IBlockState blockIn, ItemStack stack)
    {
        return false;
    }


     @Override
    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player) {
        return false;
    }

}
