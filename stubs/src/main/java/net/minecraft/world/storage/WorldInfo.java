// Stand-in for Minecraft 1.12's net.minecraft.world.storage.WorldInfo (plain working subset for the radio mod).
package net.minecraft.world.storage;

public class WorldInfo {
    private long totalTime;
    private boolean raining;
    public WorldInfo(String name) { }
    public long func_82573_f() { return totalTime; }
    public void func_82572_b(long t) { totalTime = t; }
    public void func_76068_b(long t) { }
    public boolean func_76059_o() { return raining; }
    public void func_76084_b(boolean b) { raining = b; }
    public void func_76069_a(boolean b) { }
    public void func_76080_g(int t) { }
    public void func_76090_f(int t) { }
}
