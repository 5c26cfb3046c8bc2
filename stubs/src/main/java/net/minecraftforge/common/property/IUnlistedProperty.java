// Stand-in for Forge 1.12's net.minecraftforge.common.property.IUnlistedProperty (plain working subset for the radio mod).
package net.minecraftforge.common.property;

public interface IUnlistedProperty<V> {
    String getName();
    boolean isValid(V value);
}
