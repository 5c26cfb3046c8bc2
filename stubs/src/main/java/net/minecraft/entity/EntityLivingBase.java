// Stand-in for Minecraft 1.12's net.minecraft.entity.EntityLivingBase (plain working subset for the radio mod).
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private ItemStack offhand = ItemStack.field_190927_a;
    public EntityLivingBase(World world) { super(world); }
    public ItemStack func_184592_cb() { return func_184586_b(EnumHand.OFF_HAND); }
    /**
     * The main hand gives empty here; the game reads its equipment slot.
     */
    public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.OFF_HAND ? offhand : ItemStack.field_190927_a; }
    public void func_184611_a(EnumHand hand, ItemStack stack) { if (hand == EnumHand.OFF_HAND) offhand = stack; }
}
