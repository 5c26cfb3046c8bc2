/*
 * Item whose use handler compares the clicked block against four Blocks constants and, on a match,
 * calls setters on world.func_72912_H() with fixed arguments.
 */
package com.draradex.r2s_Radio.weather;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WeatherRadio extends Item {

    /**
     * Only the first of the four block checks at x, y, z that matches acts; any other block leaves
     * the world unchanged. Always returns PASS.
     */
    @Override
    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side,
            float hitX, float hitY, float hitZ, EnumHand hand)
    {
        // Each comparison below rebuilds a BlockPos equal to pos from these coordinates and
        // fetches the block state again.
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        // When field_72995_K is true, no block is read and nothing changes, but PASS is still
        // returned.
        if (!world.field_72995_K) {
			if (world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150426_aN) {
				world.func_72912_H().func_76068_b(0);
			}else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150343_Z){
				world.func_72912_H().func_76068_b(13000);
			}else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150432_aD){
				// Both branches pass 6000 and true, and the result of func_76059_o() only picks
				// which pair of setters receives them.
				if(world.func_72912_H().func_76059_o()){
					world.func_72912_H().func_76090_f(6000);
					world.func_72912_H().func_76069_a(true);
				}else{
					world.func_72912_H().func_76080_g(6000);
					world.func_72912_H().func_76084_b(true);
				}
			}else if(world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == Blocks.field_150354_m){
				// This is the same setter the else branch above calls, but here it gets false
				// where that branch passes true.
				world.func_72912_H().func_76084_b(false);
			}
        }
        return EnumActionResult.PASS;
    }
	
}
