// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagDouble (plain working subset for the radio mod).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagDouble extends NBTPrimitive {
    private double data;
    public NBTTagDouble(double data) { this.data = data; }
    @Override public byte func_74732_a() { return 6; }
    @Override public NBTBase func_74737_b() { return new NBTTagDouble(data); }
    /**
     * Conversions truncate here; Minecraft floors, so -1.5 gives -1, not -2.
     */
    @Override Number value() { return data; }
    @Override void write(DataOutput out) throws IOException { out.writeDouble(data); }
    @Override void read(DataInput in) throws IOException { data = in.readDouble(); }
    @Override public String toString() { return data + "d"; }
}
