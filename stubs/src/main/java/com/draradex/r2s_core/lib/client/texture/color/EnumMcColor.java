// Replacement for the core library's com.draradex.r2s_core.lib.client.texture.color.EnumMcColor, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.texture.color;

import java.util.Locale;

import net.minecraft.util.IStringSerializable;

/** The sixteen game colours in the game's id order; the lower-case names are the game's texture names. */
public enum EnumMcColor implements IStringSerializable {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public int getColorId() {
		return ordinal();
	}

	/** The colour of an id; an unknown id gives WHITE, as the game does. */
	public static EnumMcColor getByPartId(int id) {
		return id >= 0 && id < values().length ? values()[id] : WHITE;
	}

	@Override
	public String func_176610_l() {
		return name().toLowerCase(Locale.ROOT);
	}
}
