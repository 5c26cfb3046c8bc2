// Replacement for the core library's com.draradex.r2s_core.lib.common.BaseTab, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common;

import com.draradex.r2s_core.core.logging.ModLogger;
import net.minecraft.creativetab.CreativeTabs;

/** A creative tab that also logs under its label (the radio mod logs through it). */
public class BaseTab extends CreativeTabs {
    private final String name;
    public BaseTab(String label) { super(label); name = label; }

    public void info(Object... parts) { ModLogger.write(name, "INFO", parts); }
    public void log(Object... parts) { ModLogger.write(name, "INFO", parts); }
    public void debug(Object... parts) { ModLogger.write(name, "DEBUG", parts); }
    public void trace(Object... parts) { ModLogger.write(name, "TRACE", parts); }
    public void warn(Object... parts) { ModLogger.write(name, "WARN", parts); }
    public void error(Object... parts) { ModLogger.write(name, "ERROR", parts); }
    public void severe(Object... parts) { ModLogger.write(name, "ERROR", parts); }
}
