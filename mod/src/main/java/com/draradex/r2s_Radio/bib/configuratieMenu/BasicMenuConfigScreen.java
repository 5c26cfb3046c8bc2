/*
 * Opens a sub-screen of the mod's config GUI that lists the settings stored under the basic menu
 * category. buildScreen wraps that category's child properties in a new GuiConfig. The parent, mod
 * id and config id come from the owning screen, so edits stay tied to the same config.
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

public class BasicMenuConfigScreen extends ConfigCategoryEntry {

	public BasicMenuConfigScreen(GuiConfig OwningScreen, GuiConfigEntries OwningEntryList, IConfigElement configElement) {
		super(OwningScreen, OwningEntryList, configElement);
	}

	@Override
	public GuiScreen buildScreen() {
		// ConfigManager.onPreInit must already have set ConfigManager.configuration, and this
		// category name must match the one the properties are stored under.
		ConfigElement configElementCategory = new ConfigElement(ConfigManager.configuration.getCategory("categoriemod.menu.basismenu"));
		List<IConfigElement> childElements = configElementCategory.getChildElements();
		return new GuiConfig(owningScreen, childElements, owningScreen.modID, owningScreen.configID, false, false, GuiTexts.basicMenuTitle);
	}
}
