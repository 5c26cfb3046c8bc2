package com.draradex.r2s_Radio.bib.setup;

/** The mod has no sounds of its own to register, so this does nothing. */
public class SoundSetup {
	public static void init() {
	}
}
