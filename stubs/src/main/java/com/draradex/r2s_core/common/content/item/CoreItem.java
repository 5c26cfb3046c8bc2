// Replacement for the core library's com.draradex.r2s_core.common.content.item.CoreItem, written from the radio mod's callers.
package com.draradex.r2s_core.common.content.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

/** An item named and placed in a creative tab on creation. */
public class CoreItem extends Item {
    public CoreItem(String name, CreativeTabs tab) {
        setRegistryName(name);
        func_77655_b(name);
        func_77637_a(tab);
    }
}
