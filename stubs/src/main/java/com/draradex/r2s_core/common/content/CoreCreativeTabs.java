// Replacement for the core library's com.draradex.r2s_core.common.content.CoreCreativeTabs, written from the radio mod's callers.
package com.draradex.r2s_core.common.content;

import com.draradex.r2s_core.lib.common.ModCreativeTabs;
import net.minecraft.creativetab.CreativeTabs;

/** The item tab under its older name. */
public class CoreCreativeTabs {
    public static final CreativeTabs creativeTab = ModCreativeTabs.itemTab;
}
