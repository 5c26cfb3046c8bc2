// Replacement for the core library's com.draradex.r2s_core.util.settings.DebugSettings, written from the radio mod's callers.
package com.draradex.r2s_core.util.settings;

import com.draradex.r2s_core.lib.client.ClientUtil;

/** The older form of the debug flag: a field that starts as the core's debug setting. */
public class DebugSettings {
	public static boolean debugMode = ClientUtil.isDebugEnabled();
}
