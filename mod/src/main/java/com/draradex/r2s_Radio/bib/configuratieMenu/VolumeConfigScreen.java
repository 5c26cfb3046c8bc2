/*
 * Opens a sub-screen of the mod's config GUI that lists the volume category's properties.
 * buildScreen wraps them in a new GuiConfig that reuses the owning screen's parent, mod id and
 * config id.
 */
package com.draradex.r2s_Radio.bib.configuratieMenu;

import com.draradex.r2s_Radio.bib.reference.GuiTexts;
import com.draradex.r2s_core.lib.forge.config.gui.ConfigCategoryEntry;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.client.config.IConfigElement;

public class VolumeConfigScreen extends ConfigCategoryEntry {

	public VolumeConfigScreen(GuiConfig OwningScreen, GuiConfigEntries OwningEntryList, IConfigElement configElement) {
		super(OwningScreen, OwningEntryList, configElement);

	}

	@Override
	public GuiScreen buildScreen() {

		// This needs ConfigManager.configuration to be set already, and the category name must
		// match the one the volume properties are stored under.
		ConfigElement configElementCategory = new ConfigElement(ConfigManager.configuration.getCategory("categoriemod.menu.volume"));
		List<IConfigElement> childElements = configElementCategory.getChildElements();

		return new GuiConfig(owningScreen, childElements, owningScreen.modID, owningScreen.configID, false, false, GuiTexts.volumeTitle);

	}
}
