// Stand-in for Minecraft 1.12's net.minecraft.util.EnumFacing (plain working subset for the radio mod).
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    DOWN(1, -1, "down", 0, -1, 0), UP(0, -1, "up", 0, 1, 0), NORTH(3, 2, "north", 0, 0, -1),
    SOUTH(2, 0, "south", 0, 0, 1), WEST(5, 1, "west", -1, 0, 0), EAST(4, 3, "east", 1, 0, 0);

    public static final EnumFacing[] field_176754_o = {SOUTH, WEST, NORTH, EAST};
    private final int opposite, horizontalIndex, dx, dy, dz;
    private final String name;
    EnumFacing(int opposite, int horizontalIndex, String name, int dx, int dy, int dz) {
        this.opposite = opposite; this.horizontalIndex = horizontalIndex; this.name = name; this.dx = dx; this.dy = dy; this.dz = dz;
    }
    public int func_176736_b() { return horizontalIndex; }
    public EnumFacing func_176734_d() { return values()[opposite]; }
    public int func_82601_c() { return dx; }
    public int func_96559_d() { return dy; }
    public int func_82599_e() { return dz; }
    public float func_185119_l() { return (horizontalIndex & 3) * 90; }
    @Override public String func_176610_l() { return name; }
    public static EnumFacing func_176731_b(int i) { return field_176754_o[Math.abs(i % 4)]; }
    public static EnumFacing func_176733_a(double angle) { return func_176731_b((int) Math.floor(angle / 90.0 + 0.5) & 3); }
    @Override public String toString() { return name; }
}
