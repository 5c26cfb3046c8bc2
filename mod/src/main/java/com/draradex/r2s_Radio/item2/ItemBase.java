/*
 * Item that passes its name and creative tab straight to CoreItem and adds no behaviour of its
 * own.
 */
package com.draradex.r2s_Radio.item2;

import com.draradex.r2s_core.common.content.item.CoreItem;

import net.minecraft.creativetab.CreativeTabs;

public class ItemBase extends CoreItem {

    public ItemBase(String name, CreativeTabs tabs)
    {
        super(name, tabs);
    }

}
