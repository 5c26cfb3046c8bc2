// Stand-in for Minecraft 1.12's net.minecraft.item.ItemStack (plain working subset for the radio mod).
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private final Item item;
    private int count, damage;
    private NBTTagCompound tag;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }
    public ItemStack(Item item, int count, int meta) { this.item = item; this.count = count; this.damage = Math.max(0, meta); }

    public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; }
    /**
     * An empty stack gives null here; the game gives the air item.
     */
    public Item func_77973_b() { return func_190926_b() ? null : item; }
    public void func_190918_g(int n) { count -= n; }
    public int func_77952_i() { return damage; }
    public int func_77960_j() { return damage; }
    public void func_77964_b(int meta) { damage = Math.max(0, meta); }
    public NBTTagCompound func_77978_p() { return tag; }
    @Override public String toString() { return count + "x" + (item == null ? "air" : item.func_77658_a()) + "@" + damage; }
}
