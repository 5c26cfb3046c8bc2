// Stand-in for Forge 1.12's net.minecraftforge.fml.common.eventhandler.GenericEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public class GenericEvent<T> extends Event {
    private final Class<T> type;
    public GenericEvent(Class<T> type) { this.type = type; }
    public Type getGenericType() { return type; }
}
