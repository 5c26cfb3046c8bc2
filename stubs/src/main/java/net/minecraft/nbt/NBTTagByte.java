// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagByte (plain working subset for the radio mod).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagByte extends NBTPrimitive {
    private byte data;
    public NBTTagByte(byte data) { this.data = data; }
    @Override public byte func_74732_a() { return 1; }
    @Override public NBTBase func_74737_b() { return new NBTTagByte(data); }
    @Override Number value() { return data; }
    @Override void write(DataOutput out) throws IOException { out.writeByte(data); }
    @Override void read(DataInput in) throws IOException { data = in.readByte(); }
    @Override public String toString() { return data + "b"; }
}
