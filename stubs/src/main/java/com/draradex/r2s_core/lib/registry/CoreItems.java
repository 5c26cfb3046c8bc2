// Replacement for the core library's com.draradex.r2s_core.lib.registry.CoreItems, written from the radio mod's callers.
package com.draradex.r2s_core.lib.registry;

import net.minecraft.item.Item;

/** Items of the core itself: this replacement has none, so the field stays null. */
public class CoreItems {
    public static Item CORE_ITEM;
}
