// Replacement for the core library's com.draradex.r2s_core.lib.util.gui.element.screen.CustomGuiContainer, written from the radio mod's callers.
package com.draradex.r2s_core.lib.util.gui.element.screen;

import com.draradex.r2s_core.lib.util.gui.element.text.TextField;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;

/**
 * Screen base. xSize/ySize/guiLeft/guiTop and the two layer hooks are the MCP-named bridges onto GuiContainer's
 * SRG members; the hit test works on GUI-relative coordinates; the drawing helpers draw nothing (no GL context).
 */
public abstract class CustomGuiContainer extends GuiContainer {
	public int xSize = 176;
	public int ySize = 166;
	public int guiLeft;
	public int guiTop;

	public CustomGuiContainer(Container container) {
		super(container);
	}

	/** initGui: the size set by the screen centres the panel, then the panel's corner is copied back. */
	@Override
	public void func_73866_w_() {
		field_146999_f = xSize;
		field_147000_g = ySize;
		super.func_73866_w_();
		guiLeft = field_147003_i;
		guiTop = field_147009_r;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		drawGuiContainerForegroundLayer(mouseX, mouseY);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		drawGuiContainerBackgroundLayer(partialTicks, mouseX, mouseY);
	}

	protected void drawGuiContainerForegroundLayer(int mouseX, int mouseY) {}

	protected abstract void drawGuiContainerBackgroundLayer(float partialTicks, int mouseX, int mouseY);

	/** True when the (absolute) mouse lies in the box at GUI-relative x, y of the given width and height. */
	public boolean isMouseOver(int mouseX, int mouseY, int x, int width, int y, int height) {
		return mouseX >= guiLeft + x && mouseX < guiLeft + x + width && mouseY >= guiTop + y && mouseY < guiTop + y + height;
	}

	/** Number of narrow glyphs, which let a longer text fit the same width. */
	public int containsHowManySmallCharacters(String text) {
		int count = 0;
		for (int i = 0; i < text.length(); i++) {
			if ("il!.,:;'|It`".indexOf(text.charAt(i)) >= 0) count++;
		}
		return count;
	}

	public void drawSquaredBox(int x, int y, int height, int width, int fillColor, int borderColor) {}

	public void drawGradientRSquared(double right, double bottom, double left, double top, int startColor, int endColor) {}

	public void drawRoundedBox(int x, int y, int height, int width, int fillColor, int borderColor) {}

	public void customMouseOverField(int x, int y, int width, int height, boolean flag, int fillColor, int borderColor) {}

	public void hoveringField(int x, int y, String text, int color) {}

	public void mouseOverButtonString(GuiButton button, int mouseX, int mouseY, String text, int color) {}

	public void mouseOverTextFieldString(TextField field, int mouseX, int mouseY, String text, int color) {}
}
