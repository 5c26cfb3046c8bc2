// Replacement for the core library's com.draradex.r2s_core.lib.forge.config.settings.ConfigSource, written from the radio mod's callers.
package com.draradex.r2s_core.lib.forge.config.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.Property;

/** Where a setting's value comes from; each source keeps the properties registered with it. */
public enum ConfigSource {
	CONFIG_FILE, LOCAL;

	public final List<Property> properties = new ArrayList<Property>();

	public void register(Property property) {
		properties.add(property);
	}
}
