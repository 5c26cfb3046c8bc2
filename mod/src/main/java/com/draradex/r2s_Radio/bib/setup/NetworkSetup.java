package com.draradex.r2s_Radio.bib.setup;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;

/** Opens the mod's one network channel ("r2s_r") with its messages. */
public class NetworkSetup {
	public static void init() {
		RadioChannel.registerMessages();
	}
}
