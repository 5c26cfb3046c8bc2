// Replacement for the core library's com.draradex.r2s_core.lib.common.block.IBlockTileProvider, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.block;

public interface IBlockTileProvider { }
