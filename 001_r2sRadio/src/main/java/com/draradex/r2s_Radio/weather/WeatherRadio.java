package com.draradex.r2s_Radio.weather;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WeatherRadio extends Item {

    /**
     * Only the first of the four block checks at x, y, z that matches acts; any other block leaves
     * the world unchanged. Always returns false.
     */
    public boolean onItemUseFirst(ItemStack stack, EntityPlayer player, World world,
            int x, int y, int z, int side,
            float hitX, float hitY, float hitZ)
    {
        // World changes happen only while world.field_72995_K is false.
        if (!world.field_72995_K) {
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150426_aN) {
				world.func_72912_H().func_76068_b(0);
			}else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150343_Z){
				world.func_72912_H().func_76068_b(13000);
			}else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150432_aD){
				// The current func_76059_o() result picks which setter pair runs; both use 6000.
				if(world.func_72912_H().func_76059_o()){
					world.func_72912_H().func_76090_f(6000);
					world.func_72912_H().func_76069_a(true);
				}else{
					world.func_72912_H().func_76080_g(6000);
					world.func_72912_H().func_76084_b(true);
				}
			}else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150354_m){
				world.func_72912_H().func_76084_b(false);
			}
        }
        return false;
    }
	
}
