// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagFloat (plain working subset for the radio mod).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagFloat extends NBTPrimitive {
    private float data;
    public NBTTagFloat(float data) { this.data = data; }
    @Override public byte func_74732_a() { return 5; }
    @Override public NBTBase func_74737_b() { return new NBTTagFloat(data); }
    /**
     * Conversions truncate here; Minecraft floors, so -1.5f gives -1, not -2.
     */
    @Override Number value() { return data; }
    @Override void write(DataOutput out) throws IOException { out.writeFloat(data); }
    @Override void read(DataInput in) throws IOException { data = in.readFloat(); }
    @Override public String toString() { return data + "f"; }
}
