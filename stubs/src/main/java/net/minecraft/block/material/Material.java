// Stand-in for Minecraft 1.12's net.minecraft.block.material.Material (plain working subset for the radio mod).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(true, false);  // AIR
    public static final Material field_151578_c = new Material(false, true);  // GROUND
    public static final Material field_151575_d = new Material(false, true);  // WOOD
    public static final Material field_151576_e = new Material(false, true);  // ROCK
    public static final Material field_151573_f = new Material(false, true);  // IRON
    public static final Material field_151580_n = new Material(false, true);  // CLOTH
    public static final Material field_151595_p = new Material(false, true);  // SAND
    public static final Material field_151594_q = new Material(false, false); // CIRCUITS
    public static final Material field_151592_s = new Material(false, true);  // GLASS
    private final boolean replaceable, solid;
    protected Material(boolean replaceable, boolean solid) { this.replaceable = replaceable; this.solid = solid; }
    public boolean func_76222_j() { return replaceable; }
    public boolean func_76220_a() { return solid; }
    public boolean func_76224_d() { return false; }
}
