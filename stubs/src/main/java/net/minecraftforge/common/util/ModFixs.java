// Stand-in for Forge 1.12's net.minecraftforge.common.util.ModFixs (plain working subset for the radio mod).
package net.minecraftforge.common.util;

public class ModFixs {
    ModFixs(String mod, int version) { }
}
