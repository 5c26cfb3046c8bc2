// Stand-in for Minecraft 1.12's net.minecraft.client.gui.inventory.GuiContainer (plain working subset for the radio mod).
package net.minecraft.client.gui.inventory;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
	protected int field_146999_f = 176;
	protected int field_147000_g = 166;
	protected int field_147003_i;
	protected int field_147009_r;

	public GuiContainer(Container inventorySlotsIn) {
	}

	/** initGui: centres the xSize by ySize panel on the screen. */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		field_147003_i = (field_146294_l - field_146999_f) / 2;
		field_147009_r = (field_146295_m - field_147000_g) / 2;
	}

	/** keyTyped: Escape or the inventory key closes the screen. */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1 || keyCode == field_146297_k.field_71474_y.field_151445_Q.func_151463_i()) field_146297_k.func_147108_a(null);
	}

	/** drawScreen: the background layer, the screen, then the foreground layer (their helpers draw nothing here). */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		func_146976_a(partialTicks, mouseX, mouseY);
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_146979_b(mouseX, mouseY);
	}

	/** drawGuiContainerForegroundLayer. */
	protected void func_146979_b(int mouseX, int mouseY) {}

	/** drawGuiContainerBackgroundLayer. */
	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}
