// Stand-in for Forge 1.12's net.minecraftforge.common.util.Constants (plain working subset for the radio mod).
package net.minecraftforge.common.util;

public class Constants {
    public static class NBT {
        public static final int TAG_COMPOUND = 10;
    }
}
