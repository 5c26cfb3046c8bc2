/*
 * Central constants for the mod: identity strings used in annotations, key-binding names, playback
 * and repeat codes, configuration category names and string keys for stored radio state.
 */
package com.draradex.r2s_Radio.bib.reference;

public final class ModConstants {
    public final static String modId = "r2s_r";
	public final static String modName = "r2s Radio";
    public final static String modVersion = "1.4.2";
    public final static String apiVersion = "1.2";
    public final static String keyCategory = "key.categorie.titimod";
    /**
     * These key names are not final and can be reassigned, unlike keyCategory.
     */
    public static String pongKey = "key.pong";
    public static String pingKey = "key.ping";
    public static String invKey = "key.inv";
    /**
     * Playback status codes run 0–2, and the repeat modes reuse the same 0–2 values, so an int
     * alone does not tell which set it belongs to.
     */
    public static final int statusIdle = 0;
    public static final int statusPlaying = 1;
    public static final int statusPaused = 2;
    public static final int repeatOff = 0;
    public static final int repeatOne = 1;
    public static final int repeatAll = 2;
    public static final String configVersionTag = "config_version";
    public static final String generalMusicCategory = "r2s Radio_general_music";
    public static final String customUrlsCategory = "r2s Radio_custom_urls";


	/**
	 * Each string is itself the key, so saving and loading code must use the same constant.
	 */
	public static final String usedRadioPosTag = "UsedRadioPos";
	public static final String isRepeatTag = "IsRepeat";
	public static final String radioVolumeTag = "RadioVolume";
	public static final String playingIndexTag = "playingIndex";
	public static final String framePositionTag = "FramePosition";
	public static final String isUrlOrLocalTag = "isUrlOrLocal";
	public static final String playListOffsetTag = "playListOffset";
	public static final String wasPlayingTag = "WasPlaying";
	public static final String shuffleTag = "Shuffle";
	public static final  String movingTextPositionTag = "MovingTextPosition";
	public static final String userFolderLinkTag = "userFolderLink";

	public static final String mouseOverHelpTag = "isMouseOverhelp";

	public static final String jukeboxLightLevelTag = "jukeboxLightLevel";
	public static final String autoUpdateTag = "AllowAutoUpdate";

}
