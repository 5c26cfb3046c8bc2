/*
 * Places the radio block from its item on right-click. It picks the target position, checks the
 * stack, edit permission and whether the block may go there, and builds the placement state from
 * the item's metadata. It then places the block, plays the block's place sound and uses up one
 * item.
 */
package com.draradex.r2s_Radio.item;

import com.draradex.r2s_core.base.common.item.ItemBlockBase;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemRadioBlock  extends ItemBlockBase  {
    public ItemRadioBlock(Block block) {
        super(block);
    }
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
    // A non-replaceable clicked block such as stone moves placement to the neighbour on the
    // clicked face. A replaceable one is overwritten in place.
    if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos))
        pos = pos.func_177972_a(facing);
    ItemStack stack = player.func_184586_b(hand);
    if (!stack.func_190926_b() && player.func_175151_a(pos, facing, stack) && world.func_190527_a(this.field_150939_a, pos, false, facing, null)) {
        int meta = this.func_77647_b(stack.func_77960_j());
        IBlockState placementState = this.field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, player, hand);


		if (this.placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, placementState)) {
			// block plaatsen
			SoundType soundtype = world.func_180495_p(pos).func_177230_c().getSoundType(world.func_180495_p(pos), world, pos, player);
			// Volume is (v + 1) / 2 and pitch is p * 0.8, so a sound with volume 1.0 and pitch 1.0
			// plays at 1.0 and 0.8.
			world.func_184133_a(player, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
			stack.func_190918_g(1);
		}

    	// Returned once the checks pass, even when placeBlockAt reports failure.
    	return EnumActionResult.SUCCESS;
    }

        return EnumActionResult.FAIL;
    }


	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World
			world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState state) {
		// If the world rejects the state change, nothing else happens and false is returned.
		if (!world.func_180501_a(pos, state, 3))
			return false;


		IBlockState placedState = world.func_180495_p(pos);

		// The state at pos is re-read first. Stack tile data and the placed-by callback apply only
		// if this block actually ended up there, yet true is returned either way.
		if (placedState.func_177230_c() == this.field_150939_a) {
			func_179224_a(world, player, pos, stack);
			this.field_150939_a.func_180633_a(world, pos, placedState, player, stack);
		}


		return true;
	}


}
