// Stand-in for Forge 1.12's net.minecraftforge.fml.client.config.IConfigElement (plain working subset for the radio mod).
package net.minecraftforge.fml.client.config;

import java.util.List;

/** One config category or property as a config screen shows and changes it. */
public interface IConfigElement {
	/** False for a category. */
	boolean isProperty();

	/** The entry class the screen should use for this element, or null for the default one of its type. */
	Class<? extends GuiConfigEntries.ListEntryBase> getConfigEntryClass();

	String getName();

	ConfigGuiType getType();

	/** The elements of a category (null for a property). */
	List<IConfigElement> getChildElements();

	/** The current value (for a property). */
	Object get();

	/** Sets the value of a property. */
	void set(Object value);

	Object getMinValue();

	Object getMaxValue();

	boolean requiresMcRestart();
}
