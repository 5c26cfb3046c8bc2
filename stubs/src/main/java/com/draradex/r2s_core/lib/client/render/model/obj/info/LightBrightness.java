// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.obj.info.LightBrightness, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model.obj.info;

/** How a lamp group is lit: full bright, or dark. */
public enum LightBrightness {
	BRIGHT, DARK
}
