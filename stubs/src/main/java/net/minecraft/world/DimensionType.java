// Stand-in for Minecraft 1.12's net.minecraft.world.DimensionType (plain working subset for the radio mod).
package net.minecraft.world;

public enum DimensionType {
    OVERWORLD(0, "overworld"), NETHER(-1, "the_nether"), THE_END(1, "the_end");
    private final int id;
    private final String name;
    DimensionType(int id, String name) { this.id = id; this.name = name; }
    public int func_186068_a() { return id; }
    public String func_186065_b() { return name; }
    public static DimensionType func_186069_a(int id) { for (DimensionType t : values()) if (t.id == id) return t; throw new IllegalArgumentException("Invalid dimension id " + id); }
}
