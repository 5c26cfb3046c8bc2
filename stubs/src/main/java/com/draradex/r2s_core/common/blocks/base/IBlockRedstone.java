// Replacement for the core library's com.draradex.r2s_core.common.blocks.base.IBlockRedstone, written from the radio mod's callers.
package com.draradex.r2s_core.common.blocks.base;

public interface IBlockRedstone { }
