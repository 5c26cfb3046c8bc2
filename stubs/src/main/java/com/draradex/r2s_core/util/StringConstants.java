// Replacement for the core library's com.draradex.r2s_core.util.StringConstants, written from the radio mod's callers.
package com.draradex.r2s_core.util;

import com.draradex.r2s_core.lib.NameConstants;

/** The older name of the name constants. */
public class StringConstants {
	public static final String SPACE_REPLACEMENT = String.valueOf(NameConstants.SPACE_REPLACEMENT);
}
