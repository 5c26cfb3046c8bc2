// Replacement for the core library's com.draradex.r2s_core.lib.common.config.file.ConfigFile, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.config.file;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraftforge.fml.common.Loader;

/** A plain text config file <configDir>/<folderName>/config.cfg, UTF-8, one entry per line:
 *  {@code name=value} or {@code name=value1|value2|...}; blank lines and lines starting with # are skipped.
 *  The file is read in the constructor (and again whenever it changed on disk); every change is written through. */
public class ConfigFile {
    private static final String SEPARATOR = "|";
    public File configDir;
    public String folderName;
    private final File file;
    private final LinkedHashMap<String, ConfigOption> entries = new LinkedHashMap<String, ConfigOption>();
    private long seenModified = -1, seenLength = -1;

    public ConfigFile(String folderName) { this(folderName, false); }
    /** Both kinds (localConfig or not) live in the config directory. */
    public ConfigFile(String folderName, boolean localConfig) {
        this.folderName = folderName;
        File dir = Loader.instance().getConfigDir();
        configDir = dir != null ? dir : new File("config");
        file = new File(new File(configDir, folderName), "config.cfg");
        sync();
    }

    /** The base name of the file, as the subclasses' load(String) takes it. */
    public String getConfiguration() { return "config"; }
    public File getFile() { return file; }

    public synchronized List<ConfigOption> getOptions() { sync(); return new ArrayList<ConfigOption>(entries.values()); }
    public List<ConfigOption> getEntries() { return getOptions(); }
    public synchronized void setEntries(List<ConfigOption> options) {
        entries.clear();
        for (ConfigOption o : options) entries.put(o.getName(), o);
        save();
    }
    public synchronized ConfigOption getEntry(String name) { sync(); return entries.get(name); }
    /** The values joined by |, null when missing. */
    public String getString(String name) { ConfigOption o = getEntry(name); return o == null ? null : join(o.getValues()); }
    /** false when missing. */
    public boolean getBoolean(String name) { return Boolean.parseBoolean(getString(name)); }

    /** A null value removes the entry. */
    public void set(String name, String value) { if (value == null) remove(name); else add(name, value); }
    public void set(String name, boolean value) { add(name, String.valueOf(value)); }
    public void setBoolean(String name, boolean value) { set(name, value); }
    public void setValue(String name, String value) { set(name, value); }
    public void remove(String name) { removeEntry(name); }

    /** Puts the entry (replacing one of that name) and saves. */
    public synchronized void add(String name, Object... values) { sync(); entries.put(name, option(name, values)); save(); }
    /** Renames the entry in place and replaces its values (appends it when missing), then saves. */
    public synchronized void edit(String oldName, String newName, Object... values) {
        sync();
        LinkedHashMap<String, ConfigOption> copy = new LinkedHashMap<String, ConfigOption>();
        for (Map.Entry<String, ConfigOption> e : entries.entrySet())
            if (e.getKey().equals(oldName)) copy.put(newName, option(newName, values));
            else if (!e.getKey().equals(newName)) copy.put(e.getKey(), e.getValue());
        if (!copy.containsKey(newName)) copy.put(newName, option(newName, values));
        entries.clear();
        entries.putAll(copy);
        save();
    }
    public synchronized void removeEntry(String name) { sync(); if (entries.remove(name) != null) save(); }

    private static ConfigOption option(String name, Object[] values) {
        List<String> l = new ArrayList<String>();
        for (Object v : values) l.add(String.valueOf(v));
        return new ConfigOption(name, l);
    }
    static String join(List<String> values) { return String.join(SEPARATOR, values); }

    /** Reads the file when it is new or changed on disk since it was last read or written. */
    private void sync() {
        if (file.lastModified() == seenModified && file.length() == seenLength) return;
        entries.clear();
        if (file.isFile()) {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    line = line.trim();
                    int eq = line.indexOf('=');
                    if (line.isEmpty() || line.startsWith("#") || eq <= 0) continue;
                    String name = line.substring(0, eq).trim();
                    entries.put(name, new ConfigOption(name, Arrays.asList(line.substring(eq + 1).trim().split("\\" + SEPARATOR, -1))));
                }
            } catch (IOException e) { throw new UncheckedIOException("cannot read " + file, e); }
        }
        seenModified = file.lastModified();
        seenLength = file.length();
    }

    private void save() {
        file.getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            w.write("# " + folderName + "\n");
            for (ConfigOption o : entries.values()) w.write(o.getName() + "=" + join(o.getValues()) + "\n");
        } catch (IOException e) { throw new UncheckedIOException("cannot write " + file, e); }
        seenModified = file.lastModified();
        seenLength = file.length();
    }
}
