// Replacement for the core library's com.draradex.r2s_core.lib.client.ClientUtil, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client;

public class ClientUtil {
    /** Debug output on: the system property r2s.debug is true. */
    public static boolean isDebugEnabled() { return Boolean.getBoolean("r2s.debug"); }
}
