/*
 * Website and version-file addresses passed to @ModInfo on R2SRadio; they must stay compile-time
 * constants.
 */
package com.draradex.r2s_Radio.bib.reference;

public class WebLinks {
    public static final String websiteUrl = "https://www.mods.example/mods/";
    public static final String versionFileUrl = "https://www.mods.example/mods/version-file/MC-1-12/R2S-Radio";
}
