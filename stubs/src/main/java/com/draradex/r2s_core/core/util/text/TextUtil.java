// Replacement for the core library's com.draradex.r2s_core.core.util.text.TextUtil, written from the radio mod's callers.
package com.draradex.r2s_core.core.util.text;

public class TextUtil {
    /** The parts as text, separated by spaces. */
    public static String join(Object... parts) {
        if (parts == null) return "null";
        StringBuilder b = new StringBuilder();
        for (Object p : parts) { if (b.length() > 0) b.append(' '); b.append(String.valueOf(p)); }
        return b.toString();
    }
}
