// Stand-in for Minecraft 1.12's net.minecraft.entity.player.InventoryPlayer (plain working subset for the radio mod).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    /**
     * Main slots only; the game adds armour and off-hand lists.
     */
    public final List<ItemStack> field_70462_a = new ArrayList<ItemStack>(Collections.nCopies(36, ItemStack.field_190927_a));
    public int field_70461_c;
    public InventoryPlayer(EntityPlayer player) { }
    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a; }
}
