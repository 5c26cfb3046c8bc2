// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagList (plain working subset for the radio mod).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<NBTBase>();
    private byte tagType = 0;

    /**
     * End tags and mismatched types are dropped silently here, where Minecraft logs a warning for
     * each.
     */
    public void func_74742_a(NBTBase tag) {
        if (tag.func_74732_a() == 0) return;
        if (tagType == 0) tagType = tag.func_74732_a();
        else if (tagType != tag.func_74732_a()) return; // vanilla refuses mixed lists
        list.add(tag);
    }
    public NBTTagCompound func_150305_b(int i) { NBTBase b = i >= 0 && i < list.size() ? list.get(i) : null; return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
    public int func_74745_c() { return list.size(); }
    public int func_150303_d() { return tagType; }
    @Override public byte func_74732_a() { return 9; }
    @Override public NBTBase func_74737_b() { NBTTagList c = new NBTTagList(); for (NBTBase b : list) c.func_74742_a(b.func_74737_b()); return c; }
    @Override void write(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? 0 : tagType); out.writeInt(list.size());
        for (NBTBase b : list) b.write(out);
    }
    @Override void read(DataInput in) throws IOException {
        list.clear(); tagType = in.readByte(); int n = in.readInt();
        for (int i = 0; i < n; i++) { NBTBase b = NBTBase.create(tagType); b.read(in); list.add(b); }
    }
    /**
     * Joins items with a comma and a space, while Minecraft uses a bare comma.
     */
    @Override public String toString() { return list.toString(); }
}
