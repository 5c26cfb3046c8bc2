package com.draradex.r2s_Radio.util;

import com.draradex.r2s_core.lib.client.texture.color.EnumMcColor;

/** Colour names for block metadata, as the game's coloured textures name them. */
public class ColorUtils {
	public static String getColorFromItemMeta(int meta) {
		return EnumMcColor.getByPartId(meta).func_176610_l();
	}
}
