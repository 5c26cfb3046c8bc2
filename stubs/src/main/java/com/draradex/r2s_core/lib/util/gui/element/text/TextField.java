// Replacement for the core library's com.draradex.r2s_core.lib.util.gui.element.text.TextField, written from the radio mod's callers.
package com.draradex.r2s_core.lib.util.gui.element.text;

import com.draradex.r2s_core.lib.util.gui.element.screen.CustomGuiContainer;

import net.minecraft.client.gui.FontRenderer;

/**
 * A one-line text field at GUI-relative coordinates of its screen: text, cursor, focus, visibility and key typing
 * as the game's text field has them. The screen sets the focus; drawing draws nothing.
 */
public class TextField {
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	private final CustomGuiContainer parent;
	private String text = "";
	private int maxStringLength = 32;
	private int cursorPosition;
	private int cursorCounter;
	private boolean focused;
	private boolean visible = true;

	public TextField(CustomGuiContainer parent, int id, FontRenderer font, int x, int y, int width, int height) {
		this.parent = parent;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
	}

	public void setText(String newText) {
		text = newText.length() > maxStringLength ? newText.substring(0, maxStringLength) : newText;
		cursorPosition = text.length();
	}

	public String getText() {
		return text;
	}

	public void setMaxStringLength(int length) {
		maxStringLength = length;
		if (text.length() > length) setText(text);
	}

	public void setFocused(boolean isFocused) {
		focused = isFocused;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setVisible(boolean isVisible) {
		visible = isVisible;
	}

	public boolean getVisible() {
		return visible;
	}

	public void updateCursorCounter() {
		cursorCounter++;
	}

	public void drawTextBox() {}

	/** Key typing while focused: backspace, delete, home, end, the arrows and printable characters; true when used. */
	public boolean textboxKeyTyped(char typedChar, int keyCode) {
		if (!focused) return false;
		switch (keyCode) {
			case 14:
				if (cursorPosition > 0) {
					text = text.substring(0, cursorPosition - 1) + text.substring(cursorPosition);
					cursorPosition--;
				}
				return true;
			case 211:
				if (cursorPosition < text.length()) text = text.substring(0, cursorPosition) + text.substring(cursorPosition + 1);
				return true;
			case 199:
				cursorPosition = 0;
				return true;
			case 207:
				cursorPosition = text.length();
				return true;
			case 203:
				if (cursorPosition > 0) cursorPosition--;
				return true;
			case 205:
				if (cursorPosition < text.length()) cursorPosition++;
				return true;
			default:
				if (typedChar < 32 || typedChar == 127 || typedChar == '\u00a7') return false;
				if (text.length() < maxStringLength) {
					text = text.substring(0, cursorPosition) + typedChar + text.substring(cursorPosition);
					cursorPosition++;
				}
				return true;
		}
	}

	/** True when the absolute mouse point lies over the given field of this field's screen. */
	public boolean isOverTextField(TextField field, int mouseX, int mouseY) {
		return parent.isMouseOver(mouseX, mouseY, field.xPosition, field.width, field.yPosition, field.height);
	}
}
