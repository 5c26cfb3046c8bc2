// Replacement for the core library's com.draradex.r2s_core.lib.reference.ModNames, written from the radio mod's callers.
package com.draradex.r2s_core.lib.reference;

/** Registry names of the radio mod's blocks and items. */
public class ModNames {
    public static final String radioBlockName = "radio";
    public static final String coverBlockName = "cover";
    public static final String walkmanName = "walkman";
}
