/*
 * Resolves the radio GUI texts once, at class initialisation, by passing each key through
 * Translator with one of three prefixes. The prefixes cover mouse-over button tooltips, mouse-over
 * text-field tooltips and on-screen button labels.
 */
package com.draradex.r2s_Radio.bib.constants;

import com.draradex.r2s_core.common.util.lang.Translator;

public class Translations
{
    // Gui Translations
    public static String PLAY_BUTTON = mouseOverButtonText("Play");
    public static String PAUSE_BUTTON = mouseOverButtonText("Pause");
    public static String STOP_BUTTON = mouseOverButtonText("Stop");
    public static String NEXT_SONG_BUTTON = mouseOverButtonText("NextSong");
    public static String PREVIOUS_SONG_BUTTON = mouseOverButtonText("PreviousSong");
    public static String REPEAT_BUTTON = mouseOverButtonText("Repeat");
    public static String SHUFFLE_BUTTON = mouseOverButtonText("Shuffle");
    public static String SKIP_FIRST_BUTTON = mouseOverButtonText("SkipToFirstSong");
    public static String SKIP_LAST_BUTTON = mouseOverButtonText("SkipToLastSong");
    public static String MAKE_URL_BUTTON = mouseOverButtonText("MakeURL");
    
    /**
     * Text-field tooltips use the "MouseOver.text-field." prefix, so "URL" becomes
     * "MouseOver.text-field.URL".
     */
    public static String URL_TEXT = mouseOverFieldText("URL");
    public static String URL_NAME_TEXT = mouseOverFieldText("URL-name");

    public static String BROWSE_BUTTON = guiButtonText("browse");
    public static String ADD_URL_BUTTON = guiButtonText("AddUrl");
    public static String EDIT_URL_BUTTON = guiButtonText("EditUrl");
    public static String CANCEL_EDIT_URL_BUTTON = guiButtonText("CancelEditUrl");
    /**
     * Keys may contain spaces: this one becomes "GuiRadio.button.radio stream".
     */
    public static String RADIO_STREAM_TEXT = guiButtonText("radio stream");
    public static String MUSIC_PLAYER_TEXT = guiButtonText("music player");
    
    /**
     * The helpers read no static fields, so the field initialisers above can call them in any
     * declaration order.
     */
    private static String mouseOverButtonText(String key)
    {
        return Translator.translate("MouseOver.button." + key);
    }

    private static String guiButtonText(String key)
    {
        return Translator.translate("GuiRadio.button." + key);
    }

    private static String mouseOverFieldText(String key)
    {
        return Translator.translate("MouseOver.text-field." + key);
    }

}
