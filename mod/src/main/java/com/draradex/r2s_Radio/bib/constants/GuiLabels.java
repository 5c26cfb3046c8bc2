/*
 * Holds the keys and display strings for the radio config screens: the category and submenu keys,
 * titles and button texts resolved through Translator, and a fixed English label with a translated
 * info text for each option.
 */
package com.draradex.r2s_Radio.bib.constants;

import com.draradex.r2s_core.common.util.lang.Translator;

public class GuiLabels
{
    /**
     * Fully qualified name of the config GUI factory class, kept as a plain string.
     */
    public static final String CONFIG_FACTORY_CLASS = "com.draradex.r2s_Radio.bib.configuratieMenu.R2S_ConfigGuiFactory";
    
    // Categories
    public static final String CATEGORY_MENU_KEY = "categoriemod.menu";
    public static final String MAIN_MENU_TITLE = "Main menu";
    
    // Main menu
    public static final String BASIC_MENU_KEY = CATEGORY_MENU_KEY + ".basismenu";
    /**
     * substring(18) drops the 18-character prefix "categoriemod.menu.", so the key translated here
     * is "titel.basismenu". These non-final values are resolved once, when the class is first
     * initialised.
     */
    public static String BASIC_MENU_TITLE = Translator.translate("titel." + BASIC_MENU_KEY.substring(18));
    public static String BASIC_MENU_BUTTON = Translator.translate("knop." + BASIC_MENU_KEY.substring(18));
    /**
     * Unlike the title and button, the hover value is not translated and stays the key
     * "mouseOverKnop.basismenu".
     */
    public static String BASIC_MENU_HOVER = "mouseOverKnop." + BASIC_MENU_KEY.substring(18);

    // Volume menu
    public static final String VOLUME_MENU_KEY = CATEGORY_MENU_KEY + ".volume";
    /**
     * Same pattern: substring(18) of "categoriemod.menu.volume" gives "volume".
     */
    public static String VOLUME_TITLE = Translator.translate("titel." + VOLUME_MENU_KEY.substring(18));
    public static String VOLUME_BUTTON = Translator.translate("knop." + VOLUME_MENU_KEY.substring(18));
    public static String VOLUME_HOVER = "mouseOverKnop." + VOLUME_MENU_KEY.substring(18);
    
 // Options
    public static final String TEXTURE_MODE_LABEL = "mod textures(vanilla/bct look)";
    /**
     * Info texts are translated at class initialisation, while the labels next to them stay fixed
     * English.
     */
    public static String HD_TEXTURE_INFO = Translator.translate("Info.set.true.forHD.texture");

    public static final String SET_VOLUME_LABEL = "Set volume Radio";
    public static String VOLUME_INFO = Translator.translate("Info.Volume.Radio.Instelling");
 
    public static final String RADIO_URL_LABEL = "Radio URL";
    public static String URL_INFO = Translator.translate("Info.kies.radio.url");
    
    public static final String MAKE_FOLDER_LABEL = "Make Mp3 Folder";
    public static String MAKE_FOLDER_INFO = Translator.translate("Info.Maak.folder");

    public static final String MP3_FOLDER_LABEL = "Mp3 Folder Link ";
    public static String FOLDER_INFO = Translator.translate("Info.Zoek.Mp3.in.Folder");

    public static final String AUTO_UPDATE_LABEL = "Allow R2S radio Auto update"; 
    public static String AUTO_UPDATE_INFO = Translator.translate("Info.auto.update.mod");

}
