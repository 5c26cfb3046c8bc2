package com.draradex.r2s_Radio.bib.configuratieMenu;

import com.draradex.r2s_core.lib.forge.config.settings.ConfigSource;
import com.draradex.r2s_core.lib.forge.config.settings.CoreConfig;

import net.minecraftforge.common.config.Property;

/** A class to hold all the Forge config settings */
public class SettingsHolder {

	// A list of all variables and their default value

	public static int threshold = 20000;
	/**
	 * These defaults apply until init runs and should match the defaults passed to get().
	 */
	public static int minHeight = 4;
	public static boolean moveBoth = false;

	/**
	 * The property version of each variable.
	 */
	private static Property thresholdProperty;
	private static Property minHeightProperty;
	private static Property moveBothProperty;

	/**
	 * CoreConfig.configuration must exist before this runs. Every property is registered with the
	 * CONFIG_FILE source.
	 */
	public static void init() {
		ConfigSource configFileSource = ConfigSource.CONFIG_FILE;
		ConfigSource localSource = ConfigSource.LOCAL;
		thresholdProperty = CoreConfig.configuration.get("test", "Threshold", 20000);
		configFileSource.register(thresholdProperty);

		minHeightProperty = CoreConfig.configuration.get("general", "MinHeight", 4);

		minHeightProperty.setComment("The minimum height A value of 1 will look strange");
		// Only a lower bound of 1 is set. MinHeight has no maximum, and the other two properties
		// have no bounds at all.
		minHeightProperty.setMinValue(1);
		configFileSource.register(minHeightProperty);

		moveBothProperty = CoreConfig.configuration.get("display", "MoveBoth", false);
		moveBothProperty.setComment("If true then will move with both");
		configFileSource.register(moveBothProperty);

		// Load the settings
		loadSettings(localSource);
	}

	/**
	 * Copy setting values from the stored properties.
	 * 
	 * @param source
	 *            the source of the values; the values are always read from the stored properties
	 */
	public static void loadSettings(ConfigSource source) {
		// init must run first; otherwise the properties are still null.
		threshold = thresholdProperty.getInt();
		minHeight = minHeightProperty.getInt();
		moveBoth = moveBothProperty.getBoolean();
	}
}
