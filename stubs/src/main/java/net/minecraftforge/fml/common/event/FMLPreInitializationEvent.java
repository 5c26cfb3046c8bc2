// Stand-in for Forge 1.12's net.minecraftforge.fml.common.event.FMLPreInitializationEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.event;

import java.io.File;
import net.minecraftforge.fml.common.ModContainer;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent extends FMLStateEvent {
    private final File configDir;
    private final ModContainer mod;
    public FMLPreInitializationEvent(File configDir, ModContainer mod) { this.configDir = configDir; this.mod = mod; }
    public File getModConfigurationDirectory() { return configDir; }
    public File getSuggestedConfigurationFile() { return new File(configDir, mod.getModId() + ".cfg"); }
    public Logger getModLog() { return LogManager.getLogger(mod.getModId()); }
}
