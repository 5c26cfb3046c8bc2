// Replacement for the core library's com.draradex.r2s_core.core.config.CoreConfig, written from the radio mod's callers.
package com.draradex.r2s_core.core.config;

public class CoreConfig {
    /** Gates the radio mod's optional log lines. */
    public static boolean verboseLogging = false;
}
