package com.draradex.r2s_Radio.bib.setup;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.gui2.RadioGuiHandler;

import net.minecraftforge.fml.common.network.NetworkRegistry;

/** Registers the GUI handler on both sides (the server opens the containers). */
public class GuiSetup {
	public static void init() {
		NetworkRegistry.INSTANCE.registerGuiHandler(R2SRadio.instance, new RadioGuiHandler());
	}
}
