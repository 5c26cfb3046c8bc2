// Replacement for the core library's com.draradex.r2s_core.lib.common.check.Checks, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.check;

public class Checks {
    public static <T> T notNull(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
