// Replacement for the core library's com.draradex.r2s_core.lib.common.util.FileUtils, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.util;

import com.draradex.r2s_core.lib.util.io.PathHelper;

public class FileUtils {
    /** The extension without the dot, "" when none (see PathHelper). */
    public static String getExtension(String path) { return PathHelper.getExtension(path); }
}
