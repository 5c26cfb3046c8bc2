// Stand-in for Forge 1.12's net.minecraftforge.fml.common.eventhandler.EventBus (plain working subset for the radio mod).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Calls the @SubscribeEvent methods of registered objects (or the static ones of registered classes) by event type. */
public class EventBus {
    private static final class Listener {
        final Object target; final Method method; final Class<?> eventType;
        Listener(Object target, Method method) {
            this.target = target; this.method = method; this.eventType = method.getParameterTypes()[0];
            method.setAccessible(true);
        }
    }
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final Map<Object, Boolean> registered = new IdentityHashMap<Object, Boolean>();

    public void register(Object target) {
        if (registered.containsKey(target)) return;
        registered.put(target, Boolean.TRUE);
        boolean isClass = target instanceof Class;
        Class<?> cls = isClass ? (Class<?>) target : target.getClass();
        for (Method m : cls.getMethods()) {
            if (!m.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterTypes().length + " arguments. Event handler methods must require a single argument of an Event subtype.");
            listeners.add(new Listener(isClass ? null : target, m));
        }
    }

    /**
     * Returns nothing, unlike Forge's post, which returns whether the event was cancelled; here
     * listeners run in registration order, with no priorities and no cancelling.
     */
    public void post(Event event) {
        List<Listener> todo = new ArrayList<Listener>();
        for (Listener l : listeners) if (l.eventType.isInstance(event)) todo.add(l);
        for (Listener l : todo) {
            try { l.method.invoke(l.target, event); }
            catch (InvocationTargetException e) { Throwable c = e.getCause(); if (c instanceof RuntimeException) throw (RuntimeException) c; if (c instanceof Error) throw (Error) c; throw new RuntimeException(c); }
            catch (IllegalAccessException e) { throw new RuntimeException(e); }
        }
    }
}
