// Replacement for the core library's com.draradex.r2s_core.lib.common.type.BlockParticleType, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.type;

public enum BlockParticleType { DEFAULT }
