// Replacement for the core library's com.draradex.r2s_core.core.logging.ModLogger, written from the radio mod's callers.
package com.draradex.r2s_core.core.logging;

import com.draradex.r2s_core.core.util.text.TextUtil;
import com.draradex.r2s_core.lib.client.ClientUtil;
import java.io.PrintStream;

/** Writes log lines "[name/LEVEL] parts..." to standard output (WARN and ERROR to standard error).
 *  DEBUG and TRACE lines appear only when debugging is enabled (ClientUtil.isDebugEnabled). */
public class ModLogger {
    private static final String NAME = "r2s Core";

    public static void debug(Object... parts) { write(NAME, "DEBUG", parts); }
    public static void error(Object... parts) { write(NAME, "ERROR", parts); }

    public static void write(String name, String level, Object[] parts) {
        if ((level.equals("DEBUG") || level.equals("TRACE")) && !ClientUtil.isDebugEnabled()) return;
        PrintStream out = level.equals("WARN") || level.equals("ERROR") ? System.err : System.out;
        synchronized (ModLogger.class) {
            out.println("[" + name + "/" + level + "] " + TextUtil.join(parts));
            if (parts != null) for (Object p : parts) if (p instanceof Throwable) ((Throwable) p).printStackTrace(out);
        }
    }
}
