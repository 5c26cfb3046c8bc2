// Replacement for the core library's com.draradex.r2s_core.lib.registry.ModItems, written from the radio mod's callers.
package com.draradex.r2s_core.lib.registry;

import net.minecraft.item.Item;

public class ModItems {
    public static Item walkman;
}
