// Replacement for the core library's com.draradex.r2s_core.common.util.lang.Translator, written from the radio mod's callers.
package com.draradex.r2s_core.common.util.lang;

/** The translator under its older name. */
public class Translator {
    public static String translate(String key) { return com.draradex.r2s_core.base.common.text.Translator.translate(key); }
}
