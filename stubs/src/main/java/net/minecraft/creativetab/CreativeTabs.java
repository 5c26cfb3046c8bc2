// Stand-in for Minecraft 1.12's net.minecraft.creativetab.CreativeTabs (plain working subset for the radio mod).
package net.minecraft.creativetab;

public abstract class CreativeTabs {
    private final String label;
    public CreativeTabs(String label) { this.label = label; }
    @Override public String toString() { return "CreativeTab{" + label + "}"; }
}
