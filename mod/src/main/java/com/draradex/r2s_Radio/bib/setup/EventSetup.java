package com.draradex.r2s_Radio.bib.setup;

import com.draradex.r2s_Radio.bib.event.PlayerEventHandler;

import net.minecraftforge.common.MinecraftForge;

/** Registers the player event handler; the key input handler comes with the key bindings. */
public class EventSetup {
	public static void init() {
		MinecraftForge.EVENT_BUS.register(new PlayerEventHandler());
	}
}
