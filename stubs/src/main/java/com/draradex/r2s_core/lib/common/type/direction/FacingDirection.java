// Replacement for the core library's com.draradex.r2s_core.lib.common.type.direction.FacingDirection, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.type.direction;

import java.util.Locale;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

/** The four horizontal facings of a block; the names are the model variants' ("north", ...). */
public enum FacingDirection implements IStringSerializable {
    NORTH, SOUTH, WEST, EAST;

    @Override public String func_176610_l() { return name().toLowerCase(Locale.ROOT); }
    public static FacingDirection byName(String name) {
        for (FacingDirection f : values()) if (f.func_176610_l().equals(name)) return f;
        return NORTH;
    }
    /** The horizontal facing of that name; up and down give NORTH. */
    public static FacingDirection fromFacing(EnumFacing facing) { return byName(facing.func_176610_l()); }
}
