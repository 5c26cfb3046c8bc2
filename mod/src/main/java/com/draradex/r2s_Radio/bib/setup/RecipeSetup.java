package com.draradex.r2s_Radio.bib.setup;

import com.draradex.r2s_Radio.bib.registry.ItemInit;
import com.draradex.r2s_Radio.bib.registry.ItemSetup;

/** Runs the registries' recipe steps (they declare no recipe yet). */
public class RecipeSetup {
	public static void init() {
		ItemInit.registerRecipes();
		ItemSetup.registerRecipes();
	}
}
