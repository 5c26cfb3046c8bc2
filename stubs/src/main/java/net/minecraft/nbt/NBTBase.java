// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTBase (plain working subset for the radio mod).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase {
    public abstract byte func_74732_a();
    public abstract NBTBase func_74737_b();
    abstract void write(DataOutput out) throws IOException;
    abstract void read(DataInput in) throws IOException;

    /**
     * Throws for ids 0, 2, 7, 11 and 12, which Minecraft builds, and for unknown ids, where
     * Minecraft gives null.
     */
    static NBTBase create(byte id) {
        switch (id) {
            case 1: return new NBTTagByte((byte) 0);
            case 3: return new NBTTagInt(0);
            case 4: return new NBTTagLong(0);
            case 5: return new NBTTagFloat(0);
            case 6: return new NBTTagDouble(0);
            case 8: return new NBTTagString("");
            case 9: return new NBTTagList();
            case 10: return new NBTTagCompound();
            default: throw new IllegalArgumentException("unknown NBT tag id " + id);
        }
    }
    @Override public boolean equals(Object o) { return o != null && o.getClass() == getClass() && o.toString().equals(toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
}
