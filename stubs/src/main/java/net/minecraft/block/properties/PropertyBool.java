// Stand-in for Minecraft 1.12's net.minecraft.block.properties.PropertyBool (plain working subset for the radio mod).
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

public class PropertyBool extends PropertyHelper<Boolean> {
    protected PropertyBool(String name) { super(name, Boolean.class); }
    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }
    @Override public Collection<Boolean> func_177700_c() { return Arrays.asList(Boolean.TRUE, Boolean.FALSE); }
    @Override public String func_177702_a(Boolean value) { return value.toString(); }
}
