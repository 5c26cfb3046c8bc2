// Replacement for the core library's com.draradex.r2s_core.lib.common.type.BlockSoundType, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.type;

import net.minecraft.block.SoundType;

public enum BlockSoundType {
    DEFAULT(SoundType.field_185851_d);
    public final SoundType sound;
    BlockSoundType(SoundType sound) { this.sound = sound; }
}
