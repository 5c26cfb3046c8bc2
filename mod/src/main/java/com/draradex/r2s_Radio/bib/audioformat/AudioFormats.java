/*
 * Groups three enums that pair each audio format constant with a lowercase file extension.
 * getSuffix puts a dot in front of that extension, and fromExtension resolves a constant by its
 * exact constant name through valueOf.
 */
package com.draradex.r2s_Radio.bib.audioformat;

public class AudioFormats {


    public enum PlaceholderFormat{
        TODO("");

        private String extension;
        PlaceholderFormat(String extension){
            this.extension = extension;
        }

        /**
         * A char plus a String concatenates, so the result is the extension with a leading dot
         * rather than a numeric sum.
         */
        public String getSuffix() {
            return '.'+getExtension();
        }

        public String getExtension() {
            return extension;
        }

        /**
         * valueOf matches constant names exactly, so an unknown name throws
         * IllegalArgumentException and null throws NullPointerException.
         */
        public static PlaceholderFormat fromExtension(String name) {
            return PlaceholderFormat.valueOf( name);
        }
    }

    public enum Mp4Brand {
        /**
         * ContainerFormat copies each brand's extension and description into its own constant with
         * the same name.
         */
        AAC("aac","contains raw Advanced audio codec (ADTS) data"),
        MP4("mp4","contains video and audio data"),
        M4A("m4a","contains unprotected audio data"),
        M4P("m4p","contains protected audio data"),
        M4B("m4b","contains audio /book data");

        String extension;
        String description;
        Mp4Brand(String extension,String description){
            this.extension = extension;
            this.description = description;
        }

        /**
         * Same dot-prefix rule as the other enums, e.g. M4A gives ".m4a".
         */
        public String getSuffix() {
            return '.'+getExtension();
        }

        public String getExtension() {
            return extension;
        }

        /**
         * Looks up by constant name: "M4A" works but "m4a" throws, so pass upper-case constant names, not
         * file extensions.
         */
        public static Mp4Brand fromExtension(String name) {
            return Mp4Brand.valueOf(name);
        }

        public String getDescription() {
            return description;
        }

    }

    public enum Mp3Format{
            MP3("mp3");

        String extension;
        Mp3Format(String extension){
            this.extension = extension;
        }

        public String getSuffix() {
            return '.'+getExtension();
        }

        public String getExtension() {
            return extension;
        }

        /**
         * Same exact-name lookup as the other enums: "MP3" resolves, while "mp3" throws
         * IllegalArgumentException.
         */
        public static Mp3Format fromExtension(String name) {
            return Mp3Format.valueOf(name);
        }
    }


}
