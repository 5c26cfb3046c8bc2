// Stand-in for Minecraft 1.12's net.minecraft.client.gui.FontRenderer (plain working subset for the radio mod).
package net.minecraft.client.gui;

/** Measures text as 6 px per character (the default glyph advance); drawing draws nothing. */
public class FontRenderer {
	/** getStringWidth. */
	public int func_78256_a(String text) {
		return text == null ? 0 : text.length() * 6;
	}

	/** drawString: returns the x after the text, as the game does. */
	public int func_78276_b(String text, int x, int y, int color) {
		return x + func_78256_a(text) + 1;
	}

	/** drawString (optionally shadowed). */
	public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
		return (int) x + func_78256_a(text) + 1;
	}
}
