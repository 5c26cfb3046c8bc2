// Replacement for the core library's com.draradex.r2s_core.lib.util.UrlHelper, written from the radio mod's callers.
package com.draradex.r2s_core.lib.util;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public class UrlHelper {
    /** A well-formed absolute URL with a host. */
    public static boolean isValidUrl(String url) {
        if (url == null) return false;
        try {
            URI uri = new URI(url.trim());
            uri.toURL();
            return uri.isAbsolute() && uri.getHost() != null;
        } catch (URISyntaxException | MalformedURLException | IllegalArgumentException e) { return false; }
    }
    /** The URL, or null when it is malformed. */
    public static URL toUrl(String url) {
        try { return url == null ? null : new URL(url.trim()); } catch (MalformedURLException e) { return null; }
    }
}
