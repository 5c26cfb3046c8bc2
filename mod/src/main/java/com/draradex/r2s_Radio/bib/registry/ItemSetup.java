/*
 * Declares four static cassette Item fields, which this class leaves null, and item and recipe
 * registration hooks with empty bodies.
 */
package com.draradex.r2s_Radio.bib.registry;

import com.draradex.r2s_core.lib.common.RegistryBase;

import net.minecraft.item.Item;

public class ItemSetup extends RegistryBase {
    public static Item cassetteItem;
    public static Item cassetteCoverItem;
    public static Item cassetteCaseItem;
    public static Item cassetteTapeItem;



    public static void registerItems(){

    }

    public static void registerRecipes(){

    }

}
