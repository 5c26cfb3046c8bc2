// Replacement for the core library's com.draradex.r2s_core.lib.NameConstants, written from the radio mod's callers.
package com.draradex.r2s_core.lib;

public class NameConstants {
    /** Stands for a space in names that become config keys. */
    public static final String SPACE_REPLACEMENT = "_";
}
