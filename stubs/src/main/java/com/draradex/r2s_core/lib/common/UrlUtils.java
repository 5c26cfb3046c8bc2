// Replacement for the core library's com.draradex.r2s_core.lib.common.UrlUtils, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common;

import com.draradex.r2s_core.lib.util.UrlHelper;
import java.net.URL;

public class UrlUtils {
    /** The URL, or null when it is malformed. */
    public static URL toUrl(String url) { return UrlHelper.toUrl(url); }
}
