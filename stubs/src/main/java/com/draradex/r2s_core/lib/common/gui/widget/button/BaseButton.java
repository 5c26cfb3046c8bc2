// Replacement for the core library's com.draradex.r2s_core.lib.common.gui.widget.button.BaseButton, written from the radio mod's callers.
package com.draradex.r2s_core.lib.common.gui.widget.button;

import net.minecraft.client.gui.GuiButton;

/** Button with a toggle state, a visibility switch and special box/text colours (drawing draws nothing, so only
 *  whether the special box colour is active is kept). */
public class BaseButton extends GuiButton {
	protected boolean specialBoxColorActive;

	public BaseButton(int id, int x, int y, String text) {
		super(id, x, y, text);
	}

	public BaseButton(int id, int x, int y, int width, int height, String text) {
		super(id, x, y, width, height, text);
	}

	/** Whether the button shows as switched on; subclasses say when. */
	protected boolean getButtonState() {
		return false;
	}

	public boolean getIsVisible() {
		return field_146125_m;
	}

	public void setIsVisible(boolean visible) {
		field_146125_m = visible;
	}

	public void setSpecialBoxColor(int color) {
	}

	public void setIsSpecialBoxColorActive(boolean active) {
		specialBoxColorActive = active;
	}

	public boolean getIsSpecialBoxColorActive() {
		return specialBoxColorActive;
	}

	public void setSpecialTextColor(int color, int hoverColor) {
	}
}
