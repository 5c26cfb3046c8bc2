// Replacement for the core library's com.draradex.r2s_core.common.blocks.state.MutableBlockState, written from the radio mod's callers.
package com.draradex.r2s_core.common.blocks.state;

import net.minecraft.block.properties.IProperty;

public class MutableBlockState extends com.draradex.r2s_core.lib.common.state.MutableBlockState {
    public MutableBlockState addProperty(IProperty<?> property) { listed.add(property); return this; }
}
