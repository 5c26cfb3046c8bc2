// Stand-in for Minecraft 1.12's net.minecraft.util.ITickable (plain working subset for the radio mod).
package net.minecraft.util;

public interface ITickable {
    void func_73660_a();
}
