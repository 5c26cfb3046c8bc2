package com.draradex.r2s_Radio.bib.setup;

/** The mod has no server command (bib.command.RadioCommand is a key action), so this does nothing. */
public class CommandSetup {
	public static void init() {
	}
}
