// Stand-in for Minecraft 1.12's net.minecraft.item.ItemBlock (plain working subset for the radio mod).
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;
    public ItemBlock(Block block) { field_150939_a = block; }
    @Override public String func_77658_a() { return field_150939_a.func_149739_a(); }
    @Override public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !player.func_175151_a(pos, facing, stack) || !world.func_190527_a(field_150939_a, pos, false, facing, null)) return EnumActionResult.FAIL;
        IBlockState state = field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, func_77647_b(stack.func_77960_j()), player, hand);
        if (placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state)) {
            SoundType s = world.func_180495_p(pos).func_177230_c().getSoundType(world.func_180495_p(pos), world, pos, player);
            world.func_184133_a(player, pos, s.func_185841_e(), SoundCategory.BLOCKS, (s.func_185843_a() + 1.0F) / 2.0F, s.func_185847_b() * 0.8F);
            stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
        if (!world.func_180501_a(pos, newState, 11)) return false;
        IBlockState state = world.func_180495_p(pos);
        if (state.func_177230_c() == field_150939_a) {
            // The game also fires the placed-block advancement trigger for a server player; this
            // one does not.
            func_179224_a(world, player, pos, stack);
            field_150939_a.func_180633_a(world, pos, state, player, stack);
        }
        return true;
    }

    /** setTileEntityNBT: copies the stack's BlockEntityTag into the placed tile. */
    public static boolean func_179224_a(World world, EntityPlayer player, BlockPos pos, ItemStack stack) {
        // Unlike the game, no server is required here and no operator check is made for tiles that
        // only operators may set.
        if (stack.func_77978_p() == null || !stack.func_77978_p().func_150297_b("BlockEntityTag", 10)) return false;
        TileEntity te = world.func_175625_s(pos);
        if (te == null) return false;
        NBTTagCompound merged = te.func_189515_b(new NBTTagCompound());
        NBTTagCompound old = merged.func_74737_b();
        merged.func_179237_a(stack.func_77978_p().func_74775_l("BlockEntityTag"));
        merged.func_74768_a("x", pos.func_177958_n()); merged.func_74768_a("y", pos.func_177956_o()); merged.func_74768_a("z", pos.func_177952_p());
        if (merged.equals(old)) return false;
        te.func_145839_a(merged);
        te.func_70296_d();
        return true;
    }
}
