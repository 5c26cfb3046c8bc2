/*
 * Builds the walkman item as an ItemBase in the item creative tab, stores it in ModItems, and
 * hands it to RegistryHelper, with init and register as the two entry points called in that order.
 */
package com.draradex.r2s_Radio.bib.registry;

import com.draradex.r2s_Radio.item2.ItemBase;
import com.draradex.r2s_core.lib.common.ModCreativeTabs;
import com.draradex.r2s_core.lib.reference.ModNames;
import com.draradex.r2s_core.lib.registry.ModItems;
import com.draradex.r2s_core.lib.registry.RegistryHelper;

import net.minecraft.item.Item;

public final class ItemRegistry {

    public static Item walkmanItem;
    public static String itemName = "walkman";


    public static void init() { initItems(); }
    /**
     * register goes through registerItem, which reads ModItems.walkman rather than the walkmanItem
     * field of this class.
     */
    public static void register() { registerItem(); }

    /**
     * The item is stored in ModItems.walkman, which registerItem reads, so initItems has to run
     * first.
     */
    public static void initItems(){
        ModItems.walkman =
                new ItemBase(ModNames.walkmanName, ModCreativeTabs.itemTab);
    }

    public static void registerItem(){
        RegistryHelper.registerItem(ModItems.walkman);
    }

}
