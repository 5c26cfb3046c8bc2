// Replacement for the core library's com.draradex.r2s_core.lib.common.RegistryBase, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common;

/** Base of the mod's registry holders. Static methods cannot reach a subclass's own statics, so these do nothing. */
public class RegistryBase {
    public static void init() { }
    public static void register() { }
}
