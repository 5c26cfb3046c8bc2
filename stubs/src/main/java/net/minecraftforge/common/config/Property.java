// Stand-in for Forge 1.12's net.minecraftforge.common.config.Property (plain working subset for the radio mod).
package net.minecraftforge.common.config;

import java.util.Arrays;
import net.minecraftforge.fml.client.config.GuiConfigEntries;

public class Property {
    public enum Type {
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');
        private final char id;
        Type(char id) { this.id = id; }
        public char getID() { return id; }
        public static Type tryParse(char id) { for (Type t : values()) if (t.id == id) return t; return STRING; }
    }
    private final String name;
    private final Type type;
    private final boolean isList;
    private String value, defaultValue, comment = "", minValue, maxValue, langKey;
    private String[] values = new String[0], defaultValues = new String[0];
    private boolean changed, requiresMcRestart, requiresWorldRestart;
    private Class<? extends GuiConfigEntries.ListEntryBase> configEntryClass;

    public Property(String name, String value, Type type) { this.name = name; this.type = type; this.value = value; this.defaultValue = value; this.isList = false; langKey = name; }
    public Property(String name, String[] values, Type type) { this.name = name; this.type = type; this.values = values.clone(); this.defaultValues = values.clone(); this.value = ""; this.defaultValue = ""; this.isList = true; langKey = name; }

    public String getName() { return name; }
    public Type getType() { return type; }
    public boolean isList() { return isList; }
    public String getString() { return value; }
    public String[] getStringList() { return values.clone(); }
    public int getInt() { return getInt(parseInt(defaultValue, 0)); }
    public int getInt(int def) { return parseInt(value, def); }
    public boolean isIntValue() { try { Integer.parseInt(value); return true; } catch (NumberFormatException e) { return false; } }
    public boolean getBoolean() { return getBoolean(Boolean.parseBoolean(defaultValue)); }
    public boolean getBoolean(boolean def) { return isBooleanValue() ? Boolean.parseBoolean(value) : def; }
    public boolean isBooleanValue() { return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value); }
    public double getDouble() { return getDouble(parseDouble(defaultValue, 0)); }
    public double getDouble(double def) { return parseDouble(value, def); }
    private static int parseInt(String s, int def) { try { return Integer.parseInt(s.trim()); } catch (RuntimeException e) { return def; } }
    private static double parseDouble(String s, double def) { try { return Double.parseDouble(s.trim()); } catch (RuntimeException e) { return def; } }

    public void set(String v) { if (!v.equals(value)) changed = true; value = v; }
    public void set(int v) { set(Integer.toString(v)); }
    public void set(boolean v) { set(Boolean.toString(v)); }
    public void set(double v) { set(Double.toString(v)); }
    public void set(String[] v) { if (!Arrays.equals(v, values)) changed = true; values = v.clone(); }
    public Property setDefaultValue(String v) { defaultValue = v; return this; }
    public Property setDefaultValue(int v) { return setDefaultValue(Integer.toString(v)); }
    public Property setDefaultValue(boolean v) { return setDefaultValue(Boolean.toString(v)); }
    public Property setDefaultValue(double v) { return setDefaultValue(Double.toString(v)); }
    public Property setDefaultValues(String[] v) { defaultValues = v.clone(); return this; }
    public String getDefault() { return defaultValue; }
    public String[] getDefaults() { return defaultValues.clone(); }
    public Property setToDefault() { set(defaultValue); if (isList) set(defaultValues); return this; }
    public boolean isDefault() { return isList ? Arrays.equals(values, defaultValues) : value.equals(defaultValue); }

    public void setComment(String c) { comment = c == null ? "" : c; }
    public String getComment() { return comment; }
    public Property setMinValue(int v) { minValue = Integer.toString(v); return this; }
    public Property setMaxValue(int v) { maxValue = Integer.toString(v); return this; }
    public Property setMinValue(double v) { minValue = Double.toString(v); return this; }
    public Property setMaxValue(double v) { maxValue = Double.toString(v); return this; }
    public String getMinValue() { return minValue; }
    public String getMaxValue() { return maxValue; }
    public Property setLanguageKey(String k) { langKey = k; return this; }
    public String getLanguageKey() { return langKey; }
    public Property setRequiresMcRestart(boolean b) { requiresMcRestart = b; return this; }
    public boolean requiresMcRestart() { return requiresMcRestart; }
    public Property setRequiresWorldRestart(boolean b) { requiresWorldRestart = b; return this; }
    public boolean requiresWorldRestart() { return requiresWorldRestart; }
    public Property setConfigEntryClass(Class<? extends GuiConfigEntries.ListEntryBase> c) { configEntryClass = c; return this; }
    public Class<? extends GuiConfigEntries.ListEntryBase> getConfigEntryClass() { return configEntryClass; }
    public boolean hasChanged() { return changed; }
    void resetChangedState() { changed = false; }
    @Override public String toString() { return isList ? Arrays.toString(values) : value; }
}
