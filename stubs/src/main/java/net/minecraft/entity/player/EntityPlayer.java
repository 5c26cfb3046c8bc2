// Stand-in for Minecraft 1.12's net.minecraft.entity.player.EntityPlayer (plain working subset for the radio mod).
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    private final String name;
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public final Container field_71069_bz = new Container() { public boolean func_75145_c(EntityPlayer p) { return true; } };
    public Container field_71070_bA = field_71069_bz;

    /** The offline-mode player: its UUID comes from its name, as the game makes it. */
    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        field_96093_i = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }
    @Override public String func_70005_c_() { return name; }
    /**
     * This is fixed here; the game lowers it when sneaking, sleeping or elytra flying.
     */
    @Override public float func_70047_e() { return 1.62F; }
    @Override public ItemStack func_184586_b(EnumHand hand) { return hand == EnumHand.MAIN_HAND ? field_71071_by.func_70448_g() : super.func_184586_b(hand); }
    @Override public void func_184611_a(EnumHand hand, ItemStack stack) {
        if (hand == EnumHand.MAIN_HAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack); else super.func_184611_a(hand, stack);
    }
    /**
     * This is always true here; without edit rights the game allows only stacks tagged to be
     * placed on that block.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return true; }
    /** closeScreen */
    public void func_71053_j() { field_71070_bA.func_75134_a(this); field_71070_bA = field_71069_bz; }
}
