// Replacement for the core library's com.draradex.r2s_core.base.common.text.Translator, written from the radio mod's callers.
package com.draradex.r2s_core.base.common.text;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

/** Translates with the loaded mods' en_us lang files (assets/<modid>/lang/en_us.lang), as a server does. */
public class Translator {
    private static final Map<String, String> TEXTS = new HashMap<String, String>();
    private static int modsRead = -1;

    /** The text for the key, the key itself when there is none. */
    public static synchronized String translate(String key) {
        List<ModContainer> mods = Loader.instance().getActiveModList();
        if (mods.size() != modsRead) {
            modsRead = mods.size();
            for (ModContainer m : mods) read("assets/" + m.getModId() + "/lang/en_us.lang");
        }
        String text = TEXTS.get(key);
        return text == null ? key : text;
    }

    private static void read(String path) {
        InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path);
        if (in == null) in = Translator.class.getClassLoader().getResourceAsStream(path);
        if (in == null) return;
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) TEXTS.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) { System.err.println("[r2s Core/WARN] cannot read " + path + ": " + e); }
    }
}
