// Stand-in for Forge 1.12's net.minecraftforge.fml.common.event.FMLPreInitializationEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.event;

import java.io.File;
import net.minecraftforge.fml.common.ModContainer;

public class FMLPreInitializationEvent extends FMLStateEvent {
    private final File configDir;
    private final ModContainer mod;
    public FMLPreInitializationEvent(File configDir, ModContainer mod) { this.configDir = configDir; this.mod = mod; }
    public File getSuggestedConfigurationFile() { return new File(configDir, mod.getModId() + ".cfg"); }
}
