// Stand-in for Forge 1.12's net.minecraftforge.common.config.ConfigCategory (plain working subset for the radio mod).
package net.minecraftforge.common.config;

import java.util.*;

public class ConfigCategory implements Map<String, Property> {
    private final String name;
    public final ConfigCategory parent;
    private final List<ConfigCategory> children = new ArrayList<ConfigCategory>();
    private final Map<String, Property> properties = new TreeMap<String, Property>();

    public ConfigCategory(String name) { this(name, null); }
    public ConfigCategory(String name, ConfigCategory parent) { this.name = name; this.parent = parent; if (parent != null) parent.children.add(this); }
    public String getName() { return name; }
    public String getQualifiedName() { return parent == null ? name : parent.getQualifiedName() + "." + name; }
    public boolean isChild() { return parent != null; }
    public List<ConfigCategory> getChildren() { return Collections.unmodifiableList(children); }
    /**
     * Always in key order, whereas Forge's version follows a property order when one has been set.
     */
    public List<Property> getOrderedValues() { return new ArrayList<Property>(properties.values()); }

    public int size() { return properties.size(); }
    public boolean isEmpty() { return properties.isEmpty(); }
    public boolean containsKey(Object key) { return properties.containsKey(key); }
    public boolean containsValue(Object value) { return properties.containsValue(value); }
    public Property get(Object key) { return properties.get(key); }
    public Property put(String key, Property value) { return properties.put(key, value); }
    public Property remove(Object key) { return properties.remove(key); }
    public void putAll(Map<? extends String, ? extends Property> m) { properties.putAll(m); }
    public void clear() { properties.clear(); }
    public Set<String> keySet() { return properties.keySet(); }
    public Collection<Property> values() { return properties.values(); }
    public Set<Entry<String, Property>> entrySet() { return properties.entrySet(); }
    @Override public String toString() { return getQualifiedName() + properties; }
}
