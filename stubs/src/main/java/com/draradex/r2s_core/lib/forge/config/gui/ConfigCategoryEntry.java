// Replacement for the core library's com.draradex.r2s_core.lib.forge.config.gui.ConfigCategoryEntry, written from the radio mod's callers.
package com.draradex.r2s_core.lib.forge.config.gui;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.client.config.IConfigElement;

/** A category entry whose sub-screen the subclass builds in {@link #buildScreen}. */
public class ConfigCategoryEntry extends GuiConfigEntries.CategoryEntry {
	public ConfigCategoryEntry(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement element) {
		super(owningScreen, owningEntryList, element);
	}

	/** The sub-screen; by default Forge's screen of the category's elements. */
	public GuiScreen buildScreen() {
		return super.buildChildScreen();
	}

	@Override
	protected GuiScreen buildChildScreen() {
		return buildScreen();
	}
}
