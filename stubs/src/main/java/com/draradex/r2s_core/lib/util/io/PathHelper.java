// Replacement for the core library's com.draradex.r2s_core.lib.util.io.PathHelper, written from the radio mod's callers.
package com.draradex.r2s_core.lib.util.io;

public class PathHelper {
    /** The text after the last dot of the last path segment (a URL's ?query and #fragment ignored), without the
     *  dot; "" when there is none. */
    public static String getExtension(String path) {
        if (path == null) return "";
        int cut = path.length();
        for (char c : new char[]{'?', '#'}) { int i = path.indexOf(c); if (i >= 0 && i < cut) cut = i; }
        String p = path.substring(0, cut);
        String name = p.substring(Math.max(p.lastIndexOf('/'), p.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
