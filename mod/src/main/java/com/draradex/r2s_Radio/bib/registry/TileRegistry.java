package com.draradex.r2s_Radio.bib.registry;

/** The two radio tile entities; registered after their blocks exist. */
public final class TileRegistry {
    /** Nothing to create: the tile classes are registered as they are. */
    public static void init() { }

    public static void register() { BlockRegistry.registerTileEntities(); }
}
