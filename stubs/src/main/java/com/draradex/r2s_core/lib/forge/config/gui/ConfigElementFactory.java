// Replacement for the core library's com.draradex.r2s_core.lib.forge.config.gui.ConfigElementFactory, written from the radio mod's callers.
package com.draradex.r2s_core.lib.forge.config.gui;

import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.client.config.IConfigElement;

/** Builds config screen elements. */
public class ConfigElementFactory {
	/**
	 * A slider over the whole-number property, bounded to min..max. The two flags say how the slider shows its
	 * value (with decimals, with its text); nothing is drawn here.
	 */
	public static IConfigElement slider(Property property, int min, int max, boolean showDecimal, boolean drawString) {
		property.setMinValue(min);
		property.setMaxValue(max);
		property.setConfigEntryClass(GuiConfigEntries.NumberSliderEntry.class);
		return new ConfigElement(property);
	}
}
