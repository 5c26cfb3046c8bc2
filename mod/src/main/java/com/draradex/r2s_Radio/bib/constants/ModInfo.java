/*
 * Holds the mod identity strings, key binding names, the numeric playback states and play modes,
 * and the category and property names used for stored settings.
 */
package com.draradex.r2s_Radio.bib.constants;

public final class ModInfo
{
    public static final String modId = "r2s_r";
    public static final String modName = "r2s Radio";
    public static final String modVersion = "1.3.8";
    public static final String minecraftVersion = "1.2";
        
    public static final String KEY_CATEGORY = "key.categorie.titimod";
    /**
     * The key binding names are non-final, unlike KEY_CATEGORY, so any code can reassign them.
     */
    public static String KEY_PONG = "key.pong";
    public static String KEY_PING = "key.ping";
    public static String KEY_INV = "key.inv";
    
    /**
     * Playback states are distinct int codes from 0 to 2.
     */
    public static final int STATE_STOPPED = 0;
    public static final int STATE_PLAYING = 1;
    public static final int STATE_PAUSED = 2;
    
    /**
     * Mode codes reuse the values 0 to 2 that the state codes also use, so a bare int can only be
     * read correctly by knowing which field it came from.
     */
    public static final int MODE_OFF = 0;
    public static final int MODE_REPEAT = 1;
    public static final int MODE_SHUFFLE = 2;

    public static final String CONFIG_VERSION_KEY = "config_version";
    public static final String GENERAL_MUSIC_CATEGORY = "r2s Radio_general_music";
    public static final String CUSTOM_URLS_CATEGORY = "r2s Radio_custom_urls";
    public static final String USED_RADIO_POS_KEY = "UsedRadioPos";
    public static final String IS_REPEAT_KEY = "IsRepeat";
    public static final String RADIO_VOLUME_KEY = "RadioVolume";
    public static final String PLAYING_INDEX_KEY = "playingIndex";
    public static final String FRAME_POSITION_KEY = "FramePosition";
    public static final String IS_URL_OR_LOCAL_KEY = "isUrlOrLocal";
    public static final String PLAY_LIST_OFFSET_KEY = "playListOffset";
    public static final String WAS_PLAYING_KEY = "WasPlaying";
    public static final String SHUFFLE_KEY = "Shuffle";
    public static final String SKIPPING_KEY = "Skipping";
    public static final String MOVING_TEXT_POSITION_KEY = "MovingTextPosition";
    /**
     * PlaylistFolderPicker writes this same name as a literal, so renaming one without the other
     * splits the setting into two entries.
     */
    public static final String USER_FOLDER_LINK_KEY = "userFolderLink"; 
    public static final String IS_MOUSE_OVER_HELP_KEY = "isMouseOverhelp"; 
    public static final String ALLOW_AUTO_UPDATE_KEY = "AllowAutoUpdate"; 
}
