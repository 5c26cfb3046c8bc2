/*
 * Builds the mod's top-level settings screen: one lighting-mode slider and a button that toggles
 * the auto-update setting. The slider reads the same configuration property that
 * ConfigManager.syncConfig reads. The button writes through ConfigManager.generalConfig and
 * RadioState directly. Because of this, ConfigManager.onPreInit must have run before the screen is
 * constructed.
 */
package com.draradex.r2s_Radio.bib.configuratieMenu;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.bib.reference.GuiTexts;
import com.draradex.r2s_Radio.config.RadioConfig;
import com.draradex.r2s_core.lib.forge.config.gui.ConfigElementFactory;
import com.draradex.r2s_core.lib.forge.config.gui.ConfigScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.config.IConfigElement;

/**
 * The main menu for the r2s Radio
 */
public class MainMenuScreen extends ConfigScreen {

	private GuiButton knopAutoUpdateMod;

	/**
	 * Captured when the screen is created, so it refers to whichever generalConfig instance
	 * existed at that moment.
	 */
	RadioConfig configradio = ConfigManager.generalConfig;

	public MainMenuScreen(GuiScreen parentScreen) {
		super(parentScreen, getConfigElements(), "r2s_r", false, false, "Main menu");
	}

	/**
	 * Compiles a list of config elements
	 * 
	 * @return the config elements shown in this menu
	 */
	private static List<IConfigElement> getConfigElements() {
		List<IConfigElement> list = new ArrayList<IConfigElement>();

		// Uses the same category, name and default of 2 as syncConfig, so the slider and
		// RadioState.lightingMode share one stored property.
		list.add(ConfigElementFactory.slider(ConfigManager.configuration.get("categoriemod.menu", "lighting mode", 2, GuiTexts.lightingModeInfo), 0, 2, false, true));

		return list;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Added after super, which rebuilds the button list.
		knopAutoUpdateMod = new GuiButton(0, 5, 5, 160, 20, GuiTexts.allowAutoUpdateLabel);
		this.field_146292_n.add(knopAutoUpdateMod);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		

		super.func_73863_a(mouseX, mouseY, partialTicks);

	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// Id 0 is the toggle button created in func_73866_w_, since a GuiButton's first
		// constructor argument is its id. The new value negates the stored value, not the
		// RadioState copy. For example, stored true becomes false in both places.
		switch (button.field_146127_k) {
			case 0:
				RadioState.allowAutoUpdate = !configradio.getBoolean("AllowAutoUpdate");
				configradio.setBoolean("AllowAutoUpdate", RadioState.allowAutoUpdate);
				R2SRadio.logger.log("vairable : " + RadioState.allowAutoUpdate);
				break;
		}
		// The super call still runs for every button, including the toggle.
		super.func_146284_a(button);

	}
}
