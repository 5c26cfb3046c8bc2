/*
 * Sends log messages to Forge's FMLLog at a chosen log4j Level. Most methods tag the message with
 * the name of the mod container active at the time of the call, while infoFrom and errorFrom take
 * the name from the caller. Each message goes through String.valueOf, so a null message is logged
 * as the text "null". Only infoIfEnabled, and infoJoined through it, depend on
 * CoreConfig.verboseLogging.
 */
package com.draradex.r2s_Radio.bib.util;

import com.draradex.r2s_core.core.config.CoreConfig;
import com.draradex.r2s_core.core.util.text.TextUtil;

import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.Loader;

import org.apache.logging.log4j.Level;

public class RadioLog {

	private static void log(Level level, Object msg) {
		FMLLog.log(Loader.instance().activeModContainer().getName(),level, String.valueOf(msg), new Object[0]);
	}
    
    public static void logAll(Object message) {
        log(Level.ALL, message);
    }

    public static void debug(Object message) {
        log(Level.DEBUG, message);
    }

    public static void error(Object message) {
        log(Level.ERROR, message);
    }

    public static void fatal(Object message) {
        log(Level.FATAL, message);
    }
    
    public static void infoIfEnabled(Object message) {
        // The flag is read on every call, so changing it takes effect from the next message on.
        if (CoreConfig.verboseLogging) log(Level.INFO, message);
    }

    public static void off(Object message) {
        log(Level.OFF, message);
    }
    
    public static void trace(Object message) {
        log(Level.TRACE, message);
    }
    
    public static void warn(Object message) {
        log(Level.WARN, message);
    }
    
    @Deprecated
    public static void info(Object message) {
    	FMLLog.log(Loader.instance().activeModContainer().getName(), Level.INFO, String.valueOf(message), new Object[0]);
    }
    
    public static void errorForMod(Object message) {
    	FMLLog.log(Loader.instance().activeModContainer().getName(), Level.ERROR, String.valueOf(message), new Object[0]);
    }
    
    public static void infoFrom(Object message, String modName) {
    	FMLLog.log(modName, Level.INFO, String.valueOf(message), new Object[0]);
    }
    
    public static void errorFrom(Object message, String modName) {
    	FMLLog.log(modName, Level.ERROR, String.valueOf(message), new Object[0]);
    }
   
    /**
     * TextUtil.join runs before infoIfEnabled is entered, so the arguments are joined even when
     * verbose logging is off and nothing is written.
     */
    public static void infoJoined(Object... object) {
        RadioLog.infoIfEnabled(TextUtil.join(object));
   }
    
    public static void errorJoined(Object... objects) {
    	RadioLog.error(TextUtil.join(objects));
      }
}
