// Replacement for the core library's com.draradex.r2s_core.lib.client.texture.BlockParticleType, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.texture;

/** Which texture a block's particles use; DEFAULT: the one its model names. */
public enum BlockParticleType {
	DEFAULT
}
