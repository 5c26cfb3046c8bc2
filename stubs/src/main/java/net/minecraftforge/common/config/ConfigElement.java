// Stand-in for Forge 1.12's net.minecraftforge.common.config.ConfigElement (plain working subset for the radio mod).
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.fml.client.config.ConfigGuiType;
import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.client.config.IConfigElement;

/** A config category or property as the config screens see it. */
public class ConfigElement implements IConfigElement {
    private final ConfigCategory category;
    private final Property prop;

    public ConfigElement(ConfigCategory category) { this.category = category; this.prop = null; }
    public ConfigElement(Property prop) { this.category = null; this.prop = prop; }

    public boolean isProperty() { return prop != null; }
    public Class<? extends GuiConfigEntries.ListEntryBase> getConfigEntryClass() { return prop != null ? prop.getConfigEntryClass() : null; }
    public String getName() { return prop != null ? prop.getName() : category.getName(); }
    public ConfigGuiType getType() {
        if (prop == null) return ConfigGuiType.CONFIG_CATEGORY;
        switch (prop.getType()) { case INTEGER: return ConfigGuiType.INTEGER; case BOOLEAN: return ConfigGuiType.BOOLEAN; case DOUBLE: return ConfigGuiType.DOUBLE; default: return ConfigGuiType.STRING; }
    }
    /**
     * Lists every child and property, while Forge's version leaves out those not shown in the GUI.
     */
    public List<IConfigElement> getChildElements() {
        if (prop != null) return null;
        List<IConfigElement> out = new ArrayList<IConfigElement>();
        for (ConfigCategory c : category.getChildren()) out.add(new ConfigElement(c));
        for (Property p : category.getOrderedValues()) out.add(new ConfigElement(p));
        return out;
    }
    public Object get() {
        if (prop == null) return null;
        switch (prop.getType()) { case INTEGER: return prop.getInt(); case BOOLEAN: return prop.getBoolean(); case DOUBLE: return prop.getDouble(); default: return prop.getString(); }
    }
    public void set(Object value) { if (prop != null) prop.set(String.valueOf(value)); }
    public Object getMinValue() { return bound(prop == null ? null : prop.getMinValue()); }
    public Object getMaxValue() { return bound(prop == null ? null : prop.getMaxValue()); }
    private Object bound(String s) {
        if (s == null) return null;
        return prop.getType() == Property.Type.DOUBLE ? (Object) Double.valueOf(s) : (Object) Integer.valueOf(s);
    }
    /**
     * Always false for a category, whereas Forge asks the category itself.
     */
    public boolean requiresMcRestart() { return prop != null && prop.requiresMcRestart(); }
}
