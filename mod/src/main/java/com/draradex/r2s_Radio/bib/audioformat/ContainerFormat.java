package com.draradex.r2s_Radio.bib.audioformat;

import com.draradex.r2s_core.lib.common.util.FileHelper;

import java.util.Locale;

/**
 * Each format takes its extension and description from AudioFormats, so renaming there changes
 * matching here. ERRORED is the no-match result.
 */
public enum ContainerFormat {
    AAC(AudioFormats.Mp4Brand.AAC.getExtension(),AudioFormats.Mp4Brand.AAC.getDescription()),
    MP4(AudioFormats.Mp4Brand.MP4.getExtension(),AudioFormats.Mp4Brand.MP4.getDescription()),
    M4A(AudioFormats.Mp4Brand.M4A.getExtension(),AudioFormats.Mp4Brand.M4A.getDescription()),
    M4P(AudioFormats.Mp4Brand.M4P.getExtension(),AudioFormats.Mp4Brand.M4P.getDescription()),
    M4B(AudioFormats.Mp4Brand.M4B.getExtension(),AudioFormats.Mp4Brand.M4B.getDescription()),
    MP3(AudioFormats.Mp3Format.MP3.getExtension(),"MPEG audio format layers 1, 2 and 3"),
    ERRORED("error","Used to determine to double check the song");



    private String extension;
    private String description;
    ContainerFormat(String extension, String description) {
        this.extension = extension;
        this.description = description;
    }



    public String getExtension() {
        return extension;
    }

    public String getName() {
        return getExtension();
    }

    public String getDescription() {
        return description;
    }
    /**
     * Checks constants in declaration order. For each one it first compares the extension taken
     * from name, ignoring case, then compares name itself exactly, so a bare "mp3" also matches MP3.
     * Returns ERRORED, never null, when nothing matches.
     */
    public static ContainerFormat fromString(String name) {
        for (ContainerFormat v : ContainerFormat.values())
            if (v.extension.equalsIgnoreCase(FileHelper.getExtension(name).toLowerCase(Locale.ROOT)))
                return v;
            else if (name.equals(v.extension))
                return v;
          return ERRORED;
    }

    public static ContainerFormat fromName(String name) {
        return fromString(name);
    }
}
