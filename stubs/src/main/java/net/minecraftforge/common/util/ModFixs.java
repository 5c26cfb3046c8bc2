// Stand-in for Forge 1.12's net.minecraftforge.common.util.ModFixs (plain working subset for the radio mod).
package net.minecraftforge.common.util;

public class ModFixs {
    public final String mod;
    public final int version;
    ModFixs(String mod, int version) { this.mod = mod; this.version = version; }
}
