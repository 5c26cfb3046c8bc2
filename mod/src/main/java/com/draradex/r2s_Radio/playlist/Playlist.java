/*
 * Holds an ordered list of playable entries, each wrapping a local File or a URL with its
 * container format, and offers fluent add and remove operations that return the playlist cast to
 * T. Files and folders pass through an extension filter, and .m3u playlists are expanded through
 * PlaylistLoader. Every add ends in addEntryWithFormat, which builds the entry and, unless
 * allowsMixedSources says otherwise, keeps only entries whose source type matches the first
 * entry's. Changes to the list lock on the playlist instance, the same monitor the player subclass
 * uses. The one-line aliases forward to these core methods.
 */
package com.draradex.r2s_Radio.playlist;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.player.StreamPlayer;
import com.draradex.r2s_Radio.bib.player.audio.playlist.PlaylistLoader;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.bib.audioformat.SourceType;
import com.draradex.r2s_core.common.util.helpers.FileNameHelper;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class Playlist<T> implements PlaylistPolicy {

    /**
     * Reports the type recorded by the last accepted add while mixed sources are disallowed; it
     * stays MIXED until then, and clearing the list does not reset it.
     */
    protected SourceType getSourceType() {
        return currentSourceType;
    }
    
    private SourceType currentSourceType = SourceType.MIXED;

    /**
     * Maps a File to LOCAL and a URL to STREAM; anything else raises IOException, which
     * addEntryWithFormat catches and prints.
     */
    private SourceType detectSourceType(Object source) throws IOException {
        if (source instanceof File)
            return SourceType.LOCAL;
        else if (source instanceof URL) {
            return SourceType.STREAM;
        }

        throw new IOException("this is impossible; how come the play-list contains this kind of object? \nOnly local File or URL link :: " + source.getClass());
    }

    private void addEntry(Object source) {
        addEntryWithFormat(source, null);
    }

    /**
     * Builds the entry first, so the format is detected (or the forced one taken) even for an
     * entry that is then dropped. With mixed sources disallowed and a non-empty list, the entry is
     * appended only if its source type equals that of entry 0; otherwise it is silently ignored.
     * For example, a list that starts with a File rejects a later URL. An empty list, or a policy
     * that allows mixing, appends without that check.
     */
    private void addEntryWithFormat(Object source, ContainerFormat forcedFormat) {
        synchronized (this) {
            try {
                PlaylistEntry entry = forcedFormat == null ? new PlaylistEntry(source) : new PlaylistEntry(source, forcedFormat);
                if (!this.allowsMixedSources() && !getEntries().isEmpty()) {

                    if (!getEntries().isEmpty() && getEntry(0).getSourceType().equals(detectSourceType(source))) {
                        getEntries().add(entry);
                        currentSourceType = detectSourceType(source);
                    }
                } else {
                    getEntries().add(entry);
                    // currentSourceType is tracked only under the single-type policy; with mixing
                    // allowed it keeps its MIXED default.
                    if (!this.allowsMixedSources()) {
                        currentSourceType = detectSourceType(source);
                    }
                }
            } catch (IOException ex) {
                // Sources that are neither File nor URL end here: the stack trace is printed and
                // nothing is added.
                ex.printStackTrace();
            }
        }
    }

    /**
     * Extension list given to FileUtils.listFiles when scanning folders; each listed file is then
     * checked again by the switch in addFileOrDirectory.
     */
    private static final String[] SUPPORTED_EXTENSIONS = {"mp3", "aac", "m4a", "mp4", "m4b", "m4p", ".lnk"};

    /**
     * Adds one audio file, or every matching file under a folder, and returns this playlist as T
     * for chaining. A file whose lower-cased extension is not one of the six in the switch is
     * skipped without error, and the playlist is still returned. A null argument returns null. A
     * path that is neither file nor folder, such as a missing one, is logged and also returns
     * null.
     */
    public T addFileOrDirectory(File file, boolean includeSubDirectories) {
        if (file != null) {
            if (file.isFile()) {
                switch (FileNameHelper.getExtension(file.getName()).toLowerCase()) {
                    case "mp3":
                    case "aac":
                    case "m4a":
                    case "m4b":
                    case "m4p":
                    case "mp4":
                        synchronized (this) {
                            addEntry(file);
                        }
                        break;
                }
            } else if (file.isDirectory()) {
                // listFiles returns only files, descending into subfolders when
                // includeSubDirectories is true; each result goes back through this method so the
                // extension switch applies to it too.
                Collection<File> files = FileUtils.listFiles(file, SUPPORTED_EXTENSIONS, includeSubDirectories);
                for (File f : files) {
                    if (f.isFile() || includeSubDirectories) {
                        addFileOrDirectory(f, includeSubDirectories);
                    }
                }
            } else {
                R2SRadio.logger.info("What is this ? ( " + file + " ) !!!! >> maybe it's a wrong (location/link/string) << !!!!");
                return null;
            }
            return (T) this;
        } else {
            return null;
        }
    }

    /**
     * Subfolders are included if the argument turns out to be a folder.
     */
    public void addFile(File file) {
        addFileOrDirectory(file, true);
    }

    public void addFiles(File... files) {
        for (File file : files) {
            addFileOrDirectory(file, true);
        }
    }

    /**
     * With no forced format, the entry's format comes from StreamPlayer.detectSourceType.
     */
    public void addUrl(URL url) {
        addEntry(url);
    }
    
    public void addUrlWithFormat(URL url, ContainerFormat forcedFormat) {
        addEntryWithFormat(url, forcedFormat);
    }
    
    /**
     * Expands .m3u links and adds every URL, pairing the URL at position i with formats.get(i);
     * all streams listed inside one .m3u share that URL's format. Example: urls [a.m3u, b] with
     * formats [MP3, AAC] makes every stream of a.m3u MP3 and b AAC. formats must be at least as
     * long as urls, or List.get throws. The .m3u test is case-sensitive on the URL text.
     */
    public T addM3uUrls(List<URL> urls, List<ContainerFormat> formats) {
        int index = 0;
        for (URL url : urls) {
            if (url.toString().endsWith(".m3u")) {
                PlaylistLoader pl = new PlaylistLoader(url);
                synchronized (this) {
                    // A loader that yields no URL list adds nothing for that link, but index still
                    // advances so later pairings stay aligned.
                    if (pl.getUrls() != null) {
                        for (URL u : pl.getUrls()) {
                            R2SRadio.logger.warn(new Object[]{u, formats.get(index)});
                            addUrlWithFormat(u, formats.get(index));
                        }
                    }
                }
            } else {
                addUrlWithFormat(url, formats.get(index));
            }
            index++;
        }
        return (T) this;
    }
    
    /**
     * Like addM3uUrls but with detected formats; a null list is accepted and adds nothing.
     */
    public T addUrlList(List<URL> urls) {
        if (urls != null) {
            for (URL url : urls) {

                if (url.toString().endsWith(".m3u")) {
                    PlaylistLoader pl = new PlaylistLoader(url);
                    synchronized (this) {
                        if (pl.getUrls() != null) {
                            for (URL u : pl.getUrls()) {
                                addUrl(u);
                            }
                        }
                    }
                } else {
                    addUrl(url);
                }
            }
        }
        return (T) this;
    }

    public T addUrls(URL... urls) {
        for (URL u : urls) {
            addUrl(u);
        }
        return (T) this;
    }

    /**
     * Empties the entry list under the playlist lock; currentSourceType is left as it was.
     */
    public T clear2() {
        synchronized (this) {
            getEntries().clear();
        }
        return (T) this;
    }

    /**
     * Removes the first element equal to the argument, as List.remove(Object) does; an absent
     * element leaves the list unchanged.
     */
    public T removeEntry(Object entry) {
        synchronized (this) {
            getEntries().remove(entry);
        }
        return (T) this;
    }

    /**
     * Each element of each collection is removed by its own removeEntry call, so the lock is taken
     * once per element.
     */
    public T removeAll(Collection<?>... list) {
        for (Collection<?> collection : list) {
            for (Object entry : collection) {
                removeEntry(entry);
            }
        }
        return (T) this;
    }

    /**
     * Backing list, returned directly by getEntries, so callers that change it do so without the
     * playlist lock.
     */
    private List<PlaylistEntry> entries = new ArrayList<>();

    public List<PlaylistEntry> getEntries() {
        return entries;
    }

    public List<PlaylistEntry> getPlaylist() { return getEntries(); }
    public List<PlaylistEntry> getSongs() { return getEntries(); }
    public T clearSongs() { return clear2(); }
    public T clearList() { return clear2(); }
    public T addUrls(List<URL> urls) { return addUrlList(urls); }
    public T addUrls(List<URL> urls, List<ContainerFormat> formats) { return addM3uUrls(urls, formats); }
    public T addFiles(File file, boolean includeSubDirectories) { return loadFile(file, includeSubDirectories); }
    public T addFolder(File folder, boolean includeSubDirectories) { return loadFile(folder, includeSubDirectories); }
    public T loadFolder(File folder, boolean includeSubDirectories) { return addFileOrDirectory(folder, includeSubDirectories); }

    /** The sources (File or URL) of the entries. */
    public List<Object> getList() {
        List<Object> sources = new ArrayList<>();
        for (PlaylistEntry e : getEntries())
            sources.add(e.getSource());
        return sources;
    }

    /** A picked file or folder; an .m3u adds the files (relative to its folder) and streams it lists. */
    public T loadFile(File file, boolean includeSubDirectories) {
        // Only names ending in .m3u, in any case, are read as playlists; everything else goes
        // straight to addFileOrDirectory.
        if (!file.getName().toLowerCase().endsWith(".m3u"))
            return addFileOrDirectory(file, includeSubDirectories);
        // Each listed path, once resolved, gets the same extension and folder handling as a picked
        // file, and all files are added before any of the listed URLs.
        PlaylistLoader m3u = new PlaylistLoader(file);
        for (String path : m3u.getFilePaths())
            addFileOrDirectory(new File(path).isAbsolute() ? new File(path) : new File(file.getParentFile(), path), includeSubDirectories);
        return addUrlList(m3u.getUrls());
    }

    /**
     * Negative or too-large indexes fall back to the first entry instead of throwing.
     */
    public PlaylistEntry getEntry(int i) {
        return i >= 0 && i < getEntryCount() ? getEntries().get(i) : getEntries().get(0);
    }

    public int getEntryCount() {
        return getEntries().size();
    }
    
    /**
     * Non-static inner class for one playable item: its source object, the source's text form and
     * the container format used to pick a decoder.
     */
    public class PlaylistEntry {

        public PlaylistEntry(Object source) throws IOException {
            this(source, null);
        }

        /**
         * Stores sourceType as 1 for a File and 2 for a URL; any other source is refused with
         * IOException before source, path or format is set. A forcedFormat takes precedence over
         * detection.
         */
        public PlaylistEntry(Object source, ContainerFormat forcedFormat) throws IOException {

            if (source instanceof File) {
                this.sourceType = 1;
            } else if (source instanceof URL) {
                this.sourceType = 2;
            } else {
                throw new IOException("this is impossible; how come the play-list contains this kind of object? \nOnly local File or URL link :: " + source.getClass());
            }

            this.source = source;
            // The text form of the source: a file path or the URL text.
            this.path = source.toString();
            if (forcedFormat != null) {
                this.format = forcedFormat;
            } else {
                this.format = StreamPlayer.detectSourceType(source);
            }

        }

        private int sourceType = 0;
        private String path = null;
        private Object source = null;
        private ContainerFormat format = null;

        public boolean isFile() { return isLocal(); }
        public boolean isUrl() { return isStream(); }

        public boolean isLocal() {
            return getSourceType().equals(SourceType.LOCAL);
        }

        public boolean isStream() {
            return getSourceType().equals(SourceType.STREAM);
        }

        /**
         * Translates the stored code back to an enum: 1 is LOCAL, 2 is STREAM, anything else is
         * ERRORED.
         */
        public SourceType getSourceType() {
            switch (sourceType) {
                case 1:
                    return SourceType.LOCAL;
                case 2:
                    return SourceType.STREAM;
            }
            return SourceType.ERRORED;
        }

        public ContainerFormat getFormat() {
            return format;
        }

        public String getPath() {
            return path;
        }

        public Object getSource() {
            return source;
        }
    }
}
