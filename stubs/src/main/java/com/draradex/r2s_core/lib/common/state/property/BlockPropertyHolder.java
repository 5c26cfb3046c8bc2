// Replacement for the core library's com.draradex.r2s_core.lib.common.state.property.BlockPropertyHolder, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.state.property;

import com.draradex.r2s_core.lib.common.type.direction.FacingDirection;
import net.minecraft.block.properties.PropertyEnum;

public class BlockPropertyHolder {
    public static final PropertyEnum<FacingDirection> facing = PropertyEnum.func_177709_a("facing", FacingDirection.class);
}
