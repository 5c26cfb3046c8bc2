// Replacement for the core library's com.draradex.r2s_core.common.blocks.properties.facing.FacingDirection, written from the radio mod's callers.
package com.draradex.r2s_core.common.blocks.properties.facing;

/** The facing values under their newer name: the same values as lib.common.type.direction.FacingDirection,
 *  so both block families share one facing property. */
public final class FacingDirection {
    public static final com.draradex.r2s_core.lib.common.type.direction.FacingDirection NORTH = com.draradex.r2s_core.lib.common.type.direction.FacingDirection.NORTH;
    private FacingDirection() { }
}
