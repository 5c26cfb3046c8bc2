package com.draradex.r2s_Radio.bib;

import net.minecraft.world.DimensionType;

/**
 * Client-wide radio flags shared by the configs, the GUIs, the players and the event handler.
 */
public class RadioState {
	public static boolean initialized;
	public static boolean allowAutoUpdate = true;
	/** Forge config "lighting mode", 0..2. */
	public static int lightingMode = 2;
	/** The dimension the client player last joined. */
	public static DimensionType dimension;
	public static boolean loggedOut;
	public static boolean loggedIn;
	public static String userFolderLink;
	public static boolean shuffle;
	public static boolean repeat;
	public static boolean wasPlaying;
	public static boolean mouseOverHelp;
	public static boolean saveRequested;
	public static boolean enabledByDefault;
	public static boolean isToggled;
}
