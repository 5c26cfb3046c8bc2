// Replacement for the core library's com.draradex.r2s_core.lib.client.state.StateMappers, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.state;

/** How block states are named for their models; DEFAULT: as the game names them. */
public enum StateMappers {
	DEFAULT
}
