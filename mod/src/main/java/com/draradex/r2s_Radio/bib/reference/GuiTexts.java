/*
 * Holds config-menu category keys, literal labels and info texts for the configuration screens.
 * Fields wrapped in Translator.translate are translated once at class load. The hover fields keep
 * raw translation keys, and the final labels stay plain English.
 */
package com.draradex.r2s_Radio.bib.reference;

import com.draradex.r2s_core.base.common.text.Translator;

public class GuiTexts {
    public static final String guiFactoryClass = "com.draradex.r2s_Radio.bib.configuratieMenu.R2S_ConfigGuiFactory";
    public static final String categoryMenu = "categoriemod.menu";
    public static final String mainMenuLabel = "Main menu";
    /**
     * Forge Configuration splits category names on dots, so this and categoryMenuVolume are
     * subcategories of categoryMenu.
     */
    public static final String categoryMenuBasic = "categoriemod.menu.basismenu";
    public static String basicMenuTitle = Translator.translate("titel.basismenu");
    public static String basicMenuButton = Translator.translate("knop.basismenu");
    /**
     * Kept as an untranslated key, unlike the title and button fields next to it.
     */
    public static String basicMenuHover = "mouseOverKnop.basismenu";
    public static final String categoryMenuVolume = "categoriemod.menu.volume";
    public static String volumeTitle = Translator.translate("titel.volume");
    public static String volumeButton = Translator.translate("knop.volume");
    public static String volumeHover = "mouseOverKnop.volume";
    public static final String textureHint = "mod textures(vanilla/bct look)";
    public static String hdTextureInfo = Translator.translate("Info.set.true.forHD.texture");

    public static final String volumeSetLabel = "Set volume Radio" ;
    public static String volumeInfo = Translator.translate("Info.Volume.Radio.Instelling");
    public static final String radioUrlLabel = "Radio URL";
    public static String radioUrlInfo = Translator.translate("Info.kies.radio.url");
    public static final String makeMp3FolderLabel = "Make Mp3 Folder";
    public static String makeFolderInfo = Translator.translate("Info.Maak.folder");

    public static final String mp3FolderLinkLabel = "Mp3 Folder Link ";
    public static String findMp3Info = Translator.translate("Info.Zoek.Mp3.in.Folder");

    public static final  String allowAutoUpdateLabel = "Allow R2S radio Auto update";
    public static String autoUpdateInfo = Translator.translate("Info.auto.update.mod");

    public static final String lightingModeLabel = "lighting mode";
    public static String lightingModeInfo = Translator.translate("Info.lighting.mode");
}
