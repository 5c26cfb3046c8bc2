// Replacement for the core library's com.draradex.r2s_core.lib.common.state.property.UnlistedPropertyHolder, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.state.property;

import net.minecraft.block.properties.PropertyBool;
import net.minecraftforge.common.property.IUnlistedProperty;
import net.minecraftforge.common.property.Properties;

public class UnlistedPropertyHolder {
    /** Present in a block's state: the block is two blocks tall (its upper half is placed above it). */
    public static final IUnlistedProperty<Boolean> upperPart = Properties.toUnlisted(PropertyBool.func_177716_a("upper_part"));
}
