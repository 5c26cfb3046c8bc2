// Replacement for the core library's com.draradex.r2s_core.lib.forge.config.gui.ConfigScreen, written from the radio mod's callers.
package com.draradex.r2s_core.lib.forge.config.gui;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

/** A mod's config screen over Forge's, without a config id. */
public class ConfigScreen extends GuiConfig {
	public ConfigScreen(GuiScreen parent, List<IConfigElement> elements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		super(parent, elements, modID, null, allRequireWorldRestart, allRequireMcRestart, title);
	}
}
