// Stand-in for Minecraft 1.12's net.minecraft.util.IStringSerializable (plain working subset for the radio mod).
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
