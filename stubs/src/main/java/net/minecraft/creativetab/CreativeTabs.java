// Stand-in for Minecraft 1.12's net.minecraft.creativetab.CreativeTabs (plain working subset for the radio mod).
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<CreativeTabs>();
    private final String label;
    private final int index;
    public CreativeTabs(String label) { this.label = label; this.index = TABS.size(); TABS.add(this); }
    public CreativeTabs(int index, String label) { this(label); }
    public int func_78021_a() { return index; }
    public String func_78013_b() { return label; }
    public String func_78024_c() { return label; }
    public String func_78022_j() { return "itemGroup." + label; }
    public abstract ItemStack func_78016_d();
    public ItemStack func_151244_d() { return func_78016_d(); }
    @Override public String toString() { return "CreativeTab{" + label + "}"; }
}
