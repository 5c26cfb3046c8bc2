/*
 * Declares item and recipe registration hooks on a RegistryBase subclass; both have empty bodies.
 */
package com.draradex.r2s_Radio.bib.registry;

import com.draradex.r2s_core.lib.common.RegistryBase;

public final class ItemInit extends RegistryBase {

    public static void registerItems(){

    }



    public static void registerRecipes(){

    }



}
