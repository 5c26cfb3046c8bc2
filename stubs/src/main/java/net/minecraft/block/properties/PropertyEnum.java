// Stand-in for Minecraft 1.12's net.minecraft.block.properties.PropertyEnum (plain working subset for the radio mod).
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final Collection<T> allowed;
    /**
     * Accepts values that share one name, where Minecraft's PropertyEnum throws
     * IllegalArgumentException.
     */
    protected PropertyEnum(String name, Class<T> cls, Collection<T> allowed) { super(name, cls); this.allowed = Collections.unmodifiableList(new ArrayList<T>(allowed)); }
    @Override public Collection<T> func_177700_c() { return allowed; }
    @Override public String func_177702_a(T value) { return value.func_176610_l(); }
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> cls) { return new PropertyEnum<T>(name, cls, Arrays.asList(cls.getEnumConstants())); }
}
