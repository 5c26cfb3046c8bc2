/*
 * Composes the mod's version-file URL from the base mods URL, a game-version segment and the mod
 * name.
 */
package com.draradex.r2s_Radio.bib.constants;

public class ModLinks
{
    public static final String MODS_BASE_URL = "https://www.modsite.example/mods/";
    public static final String R2S_RADIO_URL = MODS_BASE_URL + "version-file/" +  "MC-1-12" + "/R2S-Radio";
  }
