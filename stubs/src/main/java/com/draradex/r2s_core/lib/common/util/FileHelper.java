// Replacement for the core library's com.draradex.r2s_core.lib.common.util.FileHelper, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.util;

import com.draradex.r2s_core.lib.util.io.PathHelper;

public class FileHelper {
    /** The extension without the dot, "" when none (see PathHelper). */
    public static String getExtension(String path) { return PathHelper.getExtension(path); }
}
