/*
 * Provides translated tooltip and button captions for the radio GUI, each built by prefixing a
 * short key with one of three translation namespaces. All fields are set by static initializers,
 * so translation runs once when the class is first loaded and later language changes are not
 * picked up.
 */
package com.draradex.r2s_Radio.bib.reference;

import com.draradex.r2s_core.base.common.text.Translator;

public class ButtonLabels {
    public static String playButton = localizeMouseOverButton("Play");
    public static String pauseButton = localizeMouseOverButton("Pause");
    public static String stopButton = localizeMouseOverButton("Stop");
    public static String nextSongButton = localizeMouseOverButton("NextSong");
    public static String previousSongButton = localizeMouseOverButton("PreviousSong");
    public static String repeatButton = localizeMouseOverButton("Repeat");
    public static String shuffleButton = localizeMouseOverButton("Shuffle");
    public static String skipToFirstButton = localizeMouseOverButton("SkipToFirstSong");
    public static String skipToLastButton = localizeMouseOverButton("SkipToLastSong");
    public static String makeUrlButton = localizeMouseOverButton("MakeURL");
    public static String urlTextLabel = localizeMouseOverTextField("URL");
    public static String urlNameLabel = localizeMouseOverTextField("URL-name");
    public static String browseButton = localizeGuiRadioButton("browse");
    public static String addUrlButton = localizeGuiRadioButton("AddUrl");
    public static String editUrlButton = localizeGuiRadioButton("EditUrl");
    public static String cancelEditUrlButton = localizeGuiRadioButton("CancelEditUrl");
    /**
     * These keys contain spaces, so the translation entries must use exactly the same text.
     */
    public static String radioStreamButton = localizeGuiRadioButton("radio stream");
    public static String musicPlayerButton = localizeGuiRadioButton("music player");

    /**
     * Builds MouseOver.button.<label>; for example "Play" becomes MouseOver.button.Play before
     * translation.
     */
    private static String localizeMouseOverButton(String label){
        return Translator.translate("MouseOver.button." + label);
    }

    /**
     * Uses the GuiRadio.button. namespace, so "AddUrl" gives GuiRadio.button.AddUrl.
     */
    private static String localizeGuiRadioButton(String label){
        return Translator.translate("GuiRadio.button." + label);
    }

    /**
     * Uses the MouseOver.text-field. namespace, which serves the two URL text field hints.
     */
    private static String localizeMouseOverTextField(String label){
        return Translator.translate("MouseOver.text-field." + label);
    }
}
