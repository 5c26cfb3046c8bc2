// Replacement for the core library's com.draradex.r2s_core.util.ColorUtil, written from the radio mod's callers.
package com.draradex.r2s_core.util;

/** The older name of the colour helper. */
public class ColorUtil {
	/** A colour whose alpha is the given fraction. */
	public static int alphaColor(float alpha) {
		return com.draradex.r2s_core.lib.ColorUtil.blendColor(alpha);
	}
}
