// Replacement for the core library's com.draradex.r2s_core.common.blocks.properties.BlockParticleType, written from the radio mod's callers.
package com.draradex.r2s_core.common.blocks.properties;

public enum BlockParticleType { DEFAULT }
