/*
 * Item that counts its uses on living targets in the stack value read by func_77952_i. It shows
 * that count in its tooltip. Once the count reaches 10, the next use launches the target and
 * resets the count to 0.
 */
package com.draradex.r2s_Radio.item2;

import java.util.List;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemChargeKnockback extends Item
{
	
	public ItemChargeKnockback()
	{
		this.func_77625_d(1);
	}
	
    @Override
	public boolean func_111207_a(ItemStack stack, EntityPlayer playerIn, EntityLivingBase target, EnumHand hand)
    {  
	   // Nothing changes when the target's world has field_72995_K set. Every path returns false.
	   if (target.field_70170_p.field_72995_K) return false;
	   
	  	target.field_70181_x = 0.7;
	   // Counts 0 to 9 only add one. At 10 or more, field_70159_w and field_70179_y get twice the
	   // target's offset from the player; for example, a target 3 ahead on field_70165_t gets 6.
	   // field_70181_x is set to 0.7 on every counted use.
	   if (isgeladen(stack.func_77952_i()))
	   { 
	   target.field_70159_w = (target.field_70165_t - playerIn.field_70165_t) * 2.0;
	   target.field_70179_y = (target.field_70161_v - playerIn.field_70161_v) * 2.0;
	   stack.func_77964_b(0);
	     }
	   else
	   {
	   stack.func_77964_b(stack.func_77952_i() + 1);
	   }
	   
	   return false;
    }
    
    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag advanced)
    {   
    	tooltip.add(new String("used" + stack.func_77952_i() + "times"));
    	if (isgeladen(stack.func_77952_i())) tooltip.add(new String("is charged"));
    }
    
    
    
  
    private boolean isgeladen(int damage)
    {  
       return damage >= 10;
    }

}
