// Stand-in for Forge 1.12's net.minecraftforge.fml.common.ModContainer (plain working subset for the radio mod).
package net.minecraftforge.fml.common;

public interface ModContainer {
    String getModId();
    String getName();
    String getVersion();
    String getGuiClassName();
}
