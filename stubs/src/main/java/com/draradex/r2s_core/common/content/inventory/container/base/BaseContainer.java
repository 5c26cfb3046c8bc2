// Replacement for the core library's com.draradex.r2s_core.common.content.inventory.container.base.BaseContainer, written from the radio mod's callers.
package com.draradex.r2s_core.common.content.inventory.container.base;

import net.minecraft.inventory.Container;

/** Container base of the mod's GUIs; the listeners and hooks are the game container's own. */
public abstract class BaseContainer extends Container {
	public BaseContainer() {}
}
