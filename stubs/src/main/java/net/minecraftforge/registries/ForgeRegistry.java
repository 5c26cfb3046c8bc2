// Stand-in for Forge 1.12's net.minecraftforge.registries.ForgeRegistry (plain working subset for the radio mod).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();
    public ForgeRegistry(Class<V> type) { this.type = type; }
    public Class<V> getRegistrySuperType() { return type; }
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        V old = entries.get(key);
        if (old != null && old != value) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value);
        entries.put(key, value);
    }
    @SafeVarargs public final void registerAll(V... values) { for (V v : values) register(v); }
    public boolean containsKey(ResourceLocation key) { return entries.containsKey(key); }
    public boolean containsValue(V value) { return entries.containsValue(value); }
    public V getValue(ResourceLocation key) { return entries.get(key); }
    public ResourceLocation getKey(V value) { for (Map.Entry<ResourceLocation, V> e : entries.entrySet()) if (e.getValue() == value) return e.getKey(); return null; }
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
    public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(entries.values()); }
    public List<V> getValues() { return new ArrayList<V>(entries.values()); }
    public Iterator<V> iterator() { return getValuesCollection().iterator(); }
}
