// Stand-in for Minecraft 1.12's net.minecraft.client.gui.Gui (plain working subset for the radio mod).
package net.minecraft.client.gui;

/** Base of screens and buttons; the drawing helpers draw nothing here (no GL context). */
public class Gui {
	protected void func_73730_a(int startX, int endX, int y, int color) {}

	protected void func_73728_b(int x, int startY, int endY, int color) {}

	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
}
