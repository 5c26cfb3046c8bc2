// Stand-in for Minecraft 1.12's net.minecraft.item.Item (plain working subset for the radio mod).
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    protected int field_77777_bU = 64;
    private CreativeTabs field_77701_a;
    private String field_77774_bZ = "";

    public Item() { }
    public Item func_77625_d(int max) { field_77777_bU = max; return this; }
    public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
    public int func_77647_b(int damage) { return 0; }
    public Item func_77637_a(CreativeTabs tab) { field_77701_a = tab; return this; }
    public CreativeTabs func_77640_w() { return field_77701_a; }
    public Item func_77655_b(String name) { field_77774_bZ = name; return this; }
    public String func_77658_a() { return "item." + field_77774_bZ; }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) { return EnumActionResult.PASS; }
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand) { return false; }
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) { }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) { }
    public boolean onDroppedByPlayer(ItemStack item, EntityPlayer player) { return true; }
    public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) { return false; }
    public boolean canHarvestBlock(IBlockState state, ItemStack stack) { return false; }
    public boolean canDestroyBlockInCreative(World world, BlockPos pos, ItemStack stack, EntityPlayer player) { return true; }
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }
    @Override public String toString() { return "Item{" + getRegistryName() + "}"; }
}
