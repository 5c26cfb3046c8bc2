// Replacement for the core library's com.draradex.r2s_core.lib.common.util.CoreUtil, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.util;

/** Only passed through to PlayerDataTileEntity by its callers. */
public class CoreUtil { }
