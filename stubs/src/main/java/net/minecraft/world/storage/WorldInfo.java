// Stand-in for Minecraft 1.12's net.minecraft.world.storage.WorldInfo (plain working subset for the radio mod).
package net.minecraft.world.storage;

public class WorldInfo {
    private final String name;
    private long totalTime, worldTime;
    private boolean raining, thundering;
    private int rainTime, thunderTime;
    public WorldInfo(String name) { this.name = name; }
    public String func_76065_j() { return name; }
    public long func_82573_f() { return totalTime; }
    public void func_82572_b(long t) { totalTime = t; }
    public long func_76073_f() { return worldTime; }
    public void func_76068_b(long t) { worldTime = t; }
    public boolean func_76059_o() { return raining; }
    public void func_76084_b(boolean b) { raining = b; }
    public boolean func_76061_m() { return thundering; }
    public void func_76069_a(boolean b) { thundering = b; }
    public int func_76083_p() { return rainTime; }
    public void func_76080_g(int t) { rainTime = t; }
    public int func_76071_n() { return thunderTime; }
    public void func_76090_f(int t) { thunderTime = t; }
}
