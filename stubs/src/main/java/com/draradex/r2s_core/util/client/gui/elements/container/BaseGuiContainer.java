// Replacement for the core library's com.draradex.r2s_core.util.client.gui.elements.container.BaseGuiContainer, written from the radio mod's callers.
package com.draradex.r2s_core.util.client.gui.elements.container;

import com.draradex.r2s_core.lib.util.gui.element.screen.CustomGuiContainer;

import net.minecraft.inventory.Container;

/** The older name of the screen base. */
public abstract class BaseGuiContainer extends CustomGuiContainer {
	public BaseGuiContainer(Container container) {
		super(container);
	}
}
