// Replacement for the core library's com.draradex.r2s_core.lib.forge.config.settings.CoreConfig, written from the radio mod's callers.
package com.draradex.r2s_core.lib.forge.config.settings;

import net.minecraftforge.common.config.Configuration;

/** The core's Forge configuration; set by whoever loads it before settings are read from it. */
public class CoreConfig {
	public static Configuration configuration;
}
