// Stand-in for Minecraft 1.12's net.minecraft.nbt.NBTTagCompound (plain working subset for the radio mod).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    /**
     * Keys keep insertion order here, so written bytes and toString follow put order; Minecraft
     * stores them in a HashMap with no set order.
     */
    private final Map<String, NBTBase> map = new LinkedHashMap<String, NBTBase>();

    public Set<String> func_150296_c() { return map.keySet(); }
    public void func_74782_a(String k, NBTBase v) { if (v == null) throw new IllegalArgumentException("Invalid null NBT value with key " + k); map.put(k, v); }
    public void func_74774_a(String k, byte v) { map.put(k, new NBTTagByte(v)); }
    public void func_74768_a(String k, int v) { map.put(k, new NBTTagInt(v)); }
    public void func_74772_a(String k, long v) { map.put(k, new NBTTagLong(v)); }
    public void func_74778_a(String k, String v) { map.put(k, new NBTTagString(v)); }
    public void func_74757_a(String k, boolean v) { func_74774_a(k, (byte) (v ? 1 : 0)); }
    public void func_186854_a(String k, UUID u) { func_74772_a(k + "Most", u.getMostSignificantBits()); func_74772_a(k + "Least", u.getLeastSignificantBits()); }
    public UUID func_186857_a(String k) { return new UUID(func_74763_f(k + "Most"), func_74763_f(k + "Least")); }
    public boolean func_186855_b(String k) { return func_150297_b(k + "Most", 99) && func_150297_b(k + "Least", 99); }
    public byte func_150299_b(String k) { NBTBase b = map.get(k); return b == null ? 0 : b.func_74732_a(); }
    public boolean func_74764_b(String k) { return map.containsKey(k); }
    public boolean func_150297_b(String k, int type) {
        byte t = func_150299_b(k);
        return t == type || (type == 99 && t >= 1 && t <= 6);
    }
    private NBTPrimitive num(String k) { NBTBase b = map.get(k); return b instanceof NBTPrimitive ? (NBTPrimitive) b : null; }
    public byte func_74771_c(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.func_150290_f(); }
    public int func_74762_e(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.func_150287_d(); }
    public long func_74763_f(String k) { NBTPrimitive p = num(k); return p == null ? 0 : p.func_150291_c(); }
    public boolean func_74767_n(String k) { return func_74771_c(k) != 0; }
    public String func_74779_i(String k) { NBTBase b = map.get(k); return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : ""; }
    public NBTTagCompound func_74775_l(String k) { NBTBase b = map.get(k); return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
    public NBTTagList func_150295_c(String k, int type) {
        NBTBase b = map.get(k);
        if (!(b instanceof NBTTagList)) return new NBTTagList();
        NBTTagList l = (NBTTagList) b;
        return l.func_74745_c() > 0 && l.func_150303_d() != type ? new NBTTagList() : l;
    }
    public void func_179237_a(NBTTagCompound other) {
        for (Map.Entry<String, NBTBase> e : other.map.entrySet()) {
            if (e.getValue() instanceof NBTTagCompound && map.get(e.getKey()) instanceof NBTTagCompound) ((NBTTagCompound) map.get(e.getKey())).func_179237_a((NBTTagCompound) e.getValue());
            else map.put(e.getKey(), e.getValue().func_74737_b());
        }
    }
    @Override public byte func_74732_a() { return 10; }
    @Override public NBTTagCompound func_74737_b() { NBTTagCompound c = new NBTTagCompound(); for (Map.Entry<String, NBTBase> e : map.entrySet()) c.map.put(e.getKey(), e.getValue().func_74737_b()); return c; }
    @Override void write(DataOutput out) throws IOException {
        for (Map.Entry<String, NBTBase> e : map.entrySet()) { out.writeByte(e.getValue().func_74732_a()); out.writeUTF(e.getKey()); e.getValue().write(out); }
        out.writeByte(0);
    }
    /**
     * Minecraft also throws when tags nest deeper than 512, while this stub reads any depth.
     */
    @Override void read(DataInput in) throws IOException {
        map.clear();
        for (byte id; (id = in.readByte()) != 0; ) { String k = in.readUTF(); NBTBase b = NBTBase.create(id); b.read(in); map.put(k, b); }
    }
    @Override public String toString() {
        StringBuilder sb = new StringBuilder("{");
        // Keys are printed raw, while Minecraft quotes keys that hold characters other than
        // letters, digits and ._+-.
        for (Map.Entry<String, NBTBase> e : map.entrySet()) { if (sb.length() > 1) sb.append(','); sb.append(e.getKey()).append(':').append(e.getValue()); }
        return sb.append('}').toString();
    }
}
