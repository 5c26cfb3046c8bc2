// Replacement for the core library's com.draradex.r2s_core.lib.client.block.properties.BlockPropertyHolder, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.block.properties;

import com.draradex.r2s_core.lib.client.texture.color.EnumMcColor;

import net.minecraft.block.properties.PropertyEnum;

/** Block state properties read by the renderers. */
public class BlockPropertyHolder {
	public static final PropertyEnum<EnumMcColor> COLOR = PropertyEnum.func_177709_a("color", EnumMcColor.class);
}
