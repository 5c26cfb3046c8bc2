// Stand-in for Forge 1.12's net.minecraftforge.common.config.Property (plain working subset for the radio mod).
package net.minecraftforge.common.config;

import java.util.Arrays;
import net.minecraftforge.fml.client.config.GuiConfigEntries;

public class Property {
    public enum Type {
        /**
         * Only four types exist here, while Forge also has COLOR and MOD_ID, whose letters
         * tryParse here reads as STRING.
         */
        STRING('S'), INTEGER('I'), BOOLEAN('B'), DOUBLE('D');
        private final char id;
        Type(char id) { this.id = id; }
        public char getID() { return id; }
        public static Type tryParse(char id) { for (Type t : values()) if (t.id == id) return t; return STRING; }
    }
    private final String name;
    private final Type type;
    private final boolean isList;
    private String value, defaultValue, comment = "", minValue, maxValue;
    private String[] values = new String[0];
    private boolean requiresMcRestart;
    private Class<? extends GuiConfigEntries.ListEntryBase> configEntryClass;

    public Property(String name, String value, Type type) { this.name = name; this.type = type; this.value = value; this.defaultValue = value; this.isList = false; }
    public Property(String name, String[] values, Type type) { this.name = name; this.type = type; this.values = values.clone(); this.value = ""; this.defaultValue = ""; this.isList = true; }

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

    public void set(String v) { value = v; }
    public void set(int v) { set(Integer.toString(v)); }
    public void set(boolean v) { set(Boolean.toString(v)); }
    public void set(String[] v) { values = v.clone(); }
    public Property setDefaultValue(String v) { defaultValue = v; return this; }

    public void setComment(String c) { comment = c == null ? "" : c; }
    public String getComment() { return comment; }
    public Property setMinValue(int v) { minValue = Integer.toString(v); return this; }
    public Property setMaxValue(int v) { maxValue = Integer.toString(v); return this; }
    public String getMinValue() { return minValue; }
    public String getMaxValue() { return maxValue; }
    /**
     * Always false, because this stub offers no way to set it, unlike Forge's
     * setRequiresMcRestart.
     */
    public boolean requiresMcRestart() { return requiresMcRestart; }
    public Property setConfigEntryClass(Class<? extends GuiConfigEntries.ListEntryBase> c) { configEntryClass = c; return this; }
    public Class<? extends GuiConfigEntries.ListEntryBase> getConfigEntryClass() { return configEntryClass; }
    @Override public String toString() { return isList ? Arrays.toString(values) : value; }
}
