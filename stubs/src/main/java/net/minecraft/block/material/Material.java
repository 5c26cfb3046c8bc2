// Stand-in for Minecraft 1.12's net.minecraft.block.material.Material (plain working subset for the radio mod).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true);   // AIR
    public static final Material field_151576_e = new Material(false);  // ROCK
    public static final Material field_151595_p = new Material(false);  // SAND
    public static final Material field_151594_q = new Material(false);  // CIRCUITS
    public static final Material field_151592_s = new Material(false);  // GLASS
    private final boolean replaceable;
    protected Material(boolean replaceable) { this.replaceable = replaceable; }
    public boolean func_76222_j() { return replaceable; }
}
