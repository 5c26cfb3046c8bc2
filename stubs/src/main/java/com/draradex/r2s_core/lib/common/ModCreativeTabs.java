// Replacement for the core library's com.draradex.r2s_core.lib.common.ModCreativeTabs, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common;

import net.minecraft.creativetab.CreativeTabs;

public class ModCreativeTabs {
    public static final CreativeTabs blockTab = new BaseTab("r2s_blocks");
    public static final CreativeTabs itemTab = new BaseTab("r2s_items");
}
