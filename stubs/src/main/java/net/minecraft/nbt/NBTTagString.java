// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagString (plain working subset for the radio mod).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class NBTTagString extends NBTBase {
    private String data;
    public NBTTagString() { this(""); }
    public NBTTagString(String data) { if (data == null) throw new NullPointerException("Null string not allowed"); this.data = data; }
    public String func_150285_a_() { return data; }
    @Override public byte func_74732_a() { return 8; }
    @Override public NBTBase func_74737_b() { return new NBTTagString(data); }
    @Override void write(DataOutput out) throws IOException { out.writeUTF(data); }
    @Override void read(DataInput in) throws IOException { data = in.readUTF(); }
    /**
     * Escapes quotes but not backslashes, which Minecraft's quoting escapes as well.
     */
    @Override public String toString() { return "\"" + data.replace("\"", "\\\"") + "\""; }
}
