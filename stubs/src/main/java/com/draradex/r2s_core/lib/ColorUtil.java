// Replacement for the core library's com.draradex.r2s_core.lib.ColorUtil, written from the radio mod's callers.
package com.draradex.r2s_core.lib;

public class ColorUtil {
    /** White whose alpha is the given fraction (clamped to 0..1) as an ARGB int. */
    public static int blendColor(float alpha) {
        int a = Math.round(Math.max(0F, Math.min(1F, alpha)) * 255F);
        return a << 24 | 0xFFFFFF;
    }
}
