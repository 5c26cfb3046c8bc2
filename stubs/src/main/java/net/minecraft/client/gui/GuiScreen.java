// Stand-in for Minecraft 1.12's net.minecraft.client.gui.GuiScreen (plain working subset for the radio mod).
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
	protected FontRenderer field_146289_q;

	/** drawScreen: nothing is drawn here. */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}

	/** keyTyped: Escape (key code 1) closes the screen. */
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1) field_146297_k.func_147108_a(null);
	}

	/** mouseClicked: a left click presses every enabled, visible button under the point. */
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0) return;
		for (int i = 0; i < field_146292_n.size(); ++i) {
			GuiButton button = field_146292_n.get(i);
			if (button.func_146116_c(field_146297_k, mouseX, mouseY)) func_146284_a(button);
		}
	}

	/** mouseReleased. */
	protected void func_146286_b(int mouseX, int mouseY, int state) {}

	/** mouseClickMove. */
	protected void func_146273_a(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {}

	/** actionPerformed. */
	protected void func_146284_a(GuiButton button) throws IOException {}

	/** setWorldAndResolution: takes the client, its font and the size, then lays the screen out again. */
	public void func_146280_a(Minecraft mc, int width, int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		field_146292_n.clear();
		func_73866_w_();
	}

	/** initGui. */
	public void func_73866_w_() {}

	/** handleMouseInput: the stand-in has no real mouse; clicks come in through func_73864_a. */
	public void func_146274_d() throws IOException {}

	/** updateScreen. */
	public void func_73876_c() {}

	/** onGuiClosed. */
	public void func_146281_b() {}
}
