// Stand-in for Forge 1.12's net.minecraftforge.fml.common.eventhandler.EventBus (plain working subset for the radio mod).
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** Calls the @SubscribeEvent methods of registered objects (or the static ones of registered classes) by event type. */
public class EventBus {
    private static final class Listener {
        final Object target; final Method method; final Class<?> eventType; final Type generic; final SubscribeEvent info;
        Listener(Object target, Method method) {
            this.target = target; this.method = method; this.eventType = method.getParameterTypes()[0];
            Type p = method.getGenericParameterTypes()[0];
            Type g = null;
            if (p instanceof ParameterizedType) { Type a = ((ParameterizedType) p).getActualTypeArguments()[0]; g = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a instanceof Class ? a : null; }
            this.generic = g; this.info = method.getAnnotation(SubscribeEvent.class);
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
    public void unregister(Object target) {
        registered.remove(target);
        for (int i = listeners.size() - 1; i >= 0; i--) { Listener l = listeners.get(i); if (l.target == target || (l.target == null && l.method.getDeclaringClass() == target)) listeners.remove(i); }
    }

    /** Returns true when the event was canceled. */
    public boolean post(Event event) {
        List<Listener> todo = new ArrayList<Listener>();
        for (Listener l : listeners) {
            if (!l.eventType.isInstance(event)) continue;
            if (l.generic != null && event instanceof GenericEvent && l.generic != ((GenericEvent<?>) event).getGenericType()) continue;
            todo.add(l);
        }
        Collections.sort(todo, new Comparator<Listener>() { public int compare(Listener a, Listener b) { return a.info.priority().compareTo(b.info.priority()); } });
        for (Listener l : todo) {
            if (event.isCanceled() && !l.info.receiveCanceled()) continue;
            try { l.method.invoke(l.target, event); }
            catch (InvocationTargetException e) { Throwable c = e.getCause(); if (c instanceof RuntimeException) throw (RuntimeException) c; if (c instanceof Error) throw (Error) c; throw new RuntimeException(c); }
            catch (IllegalAccessException e) { throw new RuntimeException(e); }
        }
        return event.isCanceled();
    }
}
