// Replacement for the core library's com.draradex.r2s_core.common.blocks.state.property.BlockPropertyHolder, written from the radio mod's callers.
package com.draradex.r2s_core.common.blocks.state.property;

import com.draradex.r2s_core.lib.common.type.direction.FacingDirection;
import net.minecraft.block.properties.PropertyEnum;

public class BlockPropertyHolder {
    /** The same property object as lib.common.state.property.BlockPropertyHolder.facing. */
    public static final PropertyEnum<FacingDirection> FACING = com.draradex.r2s_core.lib.common.state.property.BlockPropertyHolder.facing;
}
