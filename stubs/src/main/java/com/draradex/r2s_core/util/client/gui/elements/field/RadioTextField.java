// Replacement for the core library's com.draradex.r2s_core.util.client.gui.elements.field.RadioTextField, written from the radio mod's callers.
package com.draradex.r2s_core.util.client.gui.elements.field;

import com.draradex.r2s_core.lib.util.gui.element.text.TextField;
import com.draradex.r2s_core.util.client.gui.elements.container.BaseGuiContainer;

import net.minecraft.client.gui.FontRenderer;

/** The older name of the text field. */
public class RadioTextField extends TextField {
	public RadioTextField(BaseGuiContainer parent, int id, FontRenderer font, int x, int y, int width, int height) {
		super(parent, id, font, x, y, width, height);
	}
}
