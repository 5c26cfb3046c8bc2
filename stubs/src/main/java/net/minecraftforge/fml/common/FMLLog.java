// Stand-in for Forge 1.12's net.minecraftforge.fml.common.FMLLog (plain working subset for the radio mod).
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLLog {
    public static final Logger log = LogManager.getLogger("FML");
    public static void log(String targetLog, Level level, String format, Object... data) { LogManager.getLogger(targetLog).log(level, data.length == 0 ? format : String.format(format, data)); }
    public static void log(Level level, String format, Object... data) { log("FML", level, format, data); }
}
