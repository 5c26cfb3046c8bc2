// Stand-in for Forge 1.12's net.minecraftforge.registries.ForgeRegistry (plain working subset for the radio mod).
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();
    public void register(V value) {
        ResourceLocation key = value.getRegistryName();
        if (key == null) throw new NullPointerException("Can't use a null-name for the registry, object " + value);
        V old = entries.get(key);
        if (old != null && old != value) throw new IllegalArgumentException("The name " + key + " has been registered twice, for " + old + " and " + value);
        entries.put(key, value);
    }
    /**
     * An unknown name gives null here; Forge returns the registry's default, which is air for both
     * blocks and items.
     */
    public V getValue(ResourceLocation key) { return entries.get(key); }
    public Set<ResourceLocation> getKeys() { return Collections.unmodifiableSet(entries.keySet()); }
    public Collection<V> getValuesCollection() { return Collections.unmodifiableCollection(entries.values()); }
    public Iterator<V> iterator() { return getValuesCollection().iterator(); }
}
