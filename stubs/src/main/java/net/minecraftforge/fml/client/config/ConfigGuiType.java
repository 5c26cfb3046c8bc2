// Stand-in for Forge 1.12's net.minecraftforge.fml.client.config.ConfigGuiType (plain working subset for the radio mod).
package net.minecraftforge.fml.client.config;

/** The kind of value a config element holds; it picks the entry a config screen shows for it. */
public enum ConfigGuiType {
	STRING, INTEGER, BOOLEAN, DOUBLE, CONFIG_CATEGORY
}
