// Replacement for the core library's com.draradex.r2s_core.core.util.config.ConfigFile, written from the radio mod's callers.
package com.draradex.r2s_core.core.util.config;

import com.draradex.r2s_core.lib.common.config.file.ConfigOption;
import java.util.LinkedHashMap;
import java.util.Map;

/** The config file under its older, single-valued names: same file format, one value per entry. */
public class ConfigFile extends com.draradex.r2s_core.lib.common.config.file.ConfigFile {
    public ConfigFile(String folderName) { super(folderName); }
    public ConfigFile(String folderName, boolean localConfig) { super(folderName, localConfig); }

    /** Every entry's name and value, in file order. */
    public Map<String, String> getValues() {
        Map<String, String> m = new LinkedHashMap<String, String>();
        for (ConfigOption o : getOptions()) m.put(o.getName(), getString(o.getName()));
        return m;
    }
    public void setValue(String name, boolean value) { set(name, value); }
    public void removeValue(String name) { remove(name); }
}
