// Replacement for the core library's com.draradex.r2s_core.lib.common.config.file.ConfigOption, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.config.file;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One entry of a config file: a name and its values in order. */
public class ConfigOption {
    private final String name;
    private final List<String> values;
    public ConfigOption(String name, List<String> values) { this.name = name; this.values = Collections.unmodifiableList(new ArrayList<String>(values)); }
    public String getName() { return name; }
    public List<String> getValues() { return values; }
    @Override public String toString() { return name + "=" + ConfigFile.join(values); }
}
