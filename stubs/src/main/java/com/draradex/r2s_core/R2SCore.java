// Replacement for the core library's @Mod class com.draradex.r2s_core.R2SCore (modid r2s_c), written from the radio mod's callers.
package com.draradex.r2s_core;

import net.minecraftforge.fml.common.Mod;

/** The core is a mod of its own: the radio mod declares required-after:r2s_c. */
@Mod(modid = R2SCore.MODID, name = "r2s Core", version = "1.0", acceptedMinecraftVersions = "[1.12]")
public class R2SCore {
    public static final String MODID = "r2s_c";
}
