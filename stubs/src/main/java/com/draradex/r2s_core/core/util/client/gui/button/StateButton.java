// Replacement for the core library's com.draradex.r2s_core.core.util.client.gui.button.StateButton, written from the radio mod's callers.
package com.draradex.r2s_core.core.util.client.gui.button;

import com.draradex.r2s_core.lib.common.gui.widget.button.BaseButton;

/** The older name of the button base. */
public class StateButton extends BaseButton {
	public StateButton(int id, int x, int y, String text) {
		super(id, x, y, text);
	}

	public StateButton(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}
}
