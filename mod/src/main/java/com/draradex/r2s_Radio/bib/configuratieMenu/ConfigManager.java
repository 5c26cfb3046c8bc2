/*
 * Holds the mod's client settings as static state and copies them into RadioState. On the client
 * only, onPreInit creates the general and custom-URL stores and the Forge configuration file, then
 * calls syncConfig. syncConfig reads generalConfig and configuration, so it must not run before
 * onPreInit has set them. It pushes the auto-update flag and the lighting mode into RadioState and
 * saves the file. onConfigChanged reruns it after a config change event for mod id r2s_r.
 */
package com.draradex.r2s_Radio.bib.configuratieMenu;

import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.bib.reference.GuiTexts;
import com.draradex.r2s_Radio.config.PlaylistConfig;
import com.draradex.r2s_Radio.config.RadioConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ConfigManager {

	public static Configuration configuration;
	public static RadioConfig generalConfig;
	public static PlaylistConfig customUrlConfig;

	public static void onPreInit(FMLPreInitializationEvent event) {
		if (event.getSide().isClient()) {
			generalConfig = new RadioConfig("r2s Radio_general_music");
			customUrlConfig = new PlaylistConfig("r2s Radio_custom_urls");
			generalConfig.load(generalConfig.getConfiguration()); // seeds a new file before syncConfig writes it
			// The Configuration is created only once, so a second pre-init keeps the existing
			// object.
			if (configuration == null) {
				configuration = new Configuration(event.getSuggestedConfigurationFile());
			}
			syncConfig();
		}
	}

	/**
	 * Returns the stored value of entryName after writing it back to the store. The default is
	 * stored only when basicValue is true and the entry does not exist yet. For example, a first
	 * start with AllowAutoUpdate missing stores and returns true, while a later start returns
	 * whatever the store holds.
	 */
	private static boolean syncBoolean(String entryName, boolean basicValue) {
		if (basicValue && generalConfig.getEntry(entryName) == null) {// Set the basicvalue to the
																// entry if it is new
			generalConfig.setBoolean(entryName, basicValue);
			return basicValue;
		}
		generalConfig.setBoolean(entryName, generalConfig.getBoolean(entryName));
		return generalConfig.getBoolean(entryName);
	}

	public static void syncConfig() {
		generalConfig.setEntries(generalConfig.getEntries());

		RadioState.allowAutoUpdate = syncBoolean("AllowAutoUpdate", true);

		List<String> propOrder = new ArrayList<String>();

		// Deletes the "Allow R2S radio Auto update" property from the menu category if it is
		// present, so only the AllowAutoUpdate entry in generalConfig carries that setting.
		removeProperty("categoriemod.menu", "Allow R2S radio Auto update");
		// Reads the lighting mode with default 2 and range 0 to 2, creating the property if it is
		// missing. MainMenuScreen's slider uses the same category and name.
		RadioState.lightingMode = configuration.getInt("lighting mode", "categoriemod.menu", 2, 0, 2, GuiTexts.lightingModeInfo);

		configuration.save();

	}

	private static void removeProperty(String categorie, String propertyName) {
		if (configuration.getCategory(categorie).containsKey(propertyName)) configuration.getCategory(categorie).remove(propertyName);

	}

	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent eventArgs) {
		// Only this mod's id triggers a resync; config events for other mods are ignored.
		if (eventArgs.getModID().equals("r2s_r")) syncConfig();
	}
}
