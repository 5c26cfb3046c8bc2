// Stand-in for Minecraft 1.12's net.minecraft.block.properties.PropertyHelper (plain working subset for the radio mod).
package net.minecraft.block.properties;

import com.google.common.base.Optional;

/**
 * Has no equals or hashCode, so properties compare by identity; Minecraft's compares name and
 * value class.
 */
public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
    private final Class<T> valueClass;
    private final String name;
    protected PropertyHelper(String name, Class<T> valueClass) { this.name = name; this.valueClass = valueClass; }
    @Override public String func_177701_a() { return name; }
    @Override public Class<T> func_177699_b() { return valueClass; }
    @Override public Optional<T> func_185929_b(String value) {
        for (T t : func_177700_c()) if (func_177702_a(t).equals(value)) return Optional.of(t);
        return Optional.absent();
    }
    @Override public String toString() { return name + "=" + func_177700_c(); }
}
