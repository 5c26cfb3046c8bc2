// Stand-in for Forge 1.12's net.minecraftforge.common.property.Properties (plain working subset for the radio mod).
package net.minecraftforge.common.property;

import net.minecraft.block.properties.IProperty;

/**
 * Wraps a listed property as unlisted; unlike Forge's adapter, no getType or valueToString.
 */
public class Properties {
    public static <V extends Comparable<V>> IUnlistedProperty<V> toUnlisted(IProperty<V> property) { return new PropertyAdapter<V>(property); }

    public static class PropertyAdapter<V extends Comparable<V>> implements IUnlistedProperty<V> {
        private final IProperty<V> parent;
        public PropertyAdapter(IProperty<V> parent) { this.parent = parent; }
        public String getName() { return parent.func_177701_a(); }
        public boolean isValid(V value) { return parent.func_177700_c().contains(value); }
    }
}
