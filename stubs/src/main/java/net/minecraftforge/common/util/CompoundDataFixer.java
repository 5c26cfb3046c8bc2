// Stand-in for Forge 1.12's net.minecraftforge.common.util.CompoundDataFixer (plain working subset: remembers each mod's data version).
package net.minecraftforge.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundDataFixer {
    private final Map<String, ModFixs> modFixers = new LinkedHashMap<String, ModFixs>();
    public ModFixs init(String modid, int version) {
        if (modFixers.containsKey(modid)) throw new IllegalStateException("Attempted to initalize DataFixer for " + modid + " twice");
        ModFixs f = new ModFixs(modid, version);
        modFixers.put(modid, f);
        return f;
    }
}
