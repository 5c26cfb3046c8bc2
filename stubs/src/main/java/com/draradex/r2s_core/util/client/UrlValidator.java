// Replacement for the core library's com.draradex.r2s_core.util.client.UrlValidator, written from the radio mod's callers.
package com.draradex.r2s_core.util.client;

import com.draradex.r2s_core.lib.util.UrlHelper;

/** The older name of the URL check. */
public class UrlValidator {
	public static boolean isValid(String url) {
		return UrlHelper.isValidUrl(url);
	}
}
