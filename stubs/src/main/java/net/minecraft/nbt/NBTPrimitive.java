// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTPrimitive (plain working subset for the radio mod).
package net.minecraft.nbt;

public abstract class NBTPrimitive extends NBTBase {
    abstract Number value();
    public long func_150291_c() { return value().longValue(); }
    public int func_150287_d() { return value().intValue(); }
    public byte func_150290_f() { return value().byteValue(); }
    @Override public String toString() { return String.valueOf(value()); }
}
