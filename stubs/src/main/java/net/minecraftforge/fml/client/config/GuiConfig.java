// Stand-in for Forge 1.12's net.minecraftforge.fml.client.config.GuiConfig (plain working subset for the radio mod).
package net.minecraftforge.fml.client.config;

import java.io.IOException;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Forge's config screen: one entry per config element (see GuiConfigEntries) and a Done button (id 2000) that saves
 * the changed entries, posts ConfigChangedEvent.OnConfigChangedEvent and returns to the parent screen.
 */
public class GuiConfig extends GuiScreen {
	public final GuiScreen parentScreen;
	public String title;
	public final List<IConfigElement> configElements;
	public GuiConfigEntries entryList;
	public final String modID;
	public final String configID;
	public final boolean isWorldRunning;
	public final boolean allRequireWorldRestart;
	public final boolean allRequireMcRestart;
	public boolean needsRefresh;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this(parentScreen, configElements, modID, null, allRequireWorldRestart, allRequireMcRestart, title);
	}

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, String configID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		field_146297_k = Minecraft.func_71410_x();
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.configID = configID;
		this.allRequireWorldRestart = allRequireWorldRestart;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
		isWorldRunning = field_146297_k != null && field_146297_k.field_71441_e != null;
		entryList = new GuiConfigEntries(this, field_146297_k);
	}

	@Override
	public void func_73866_w_() {
		if (needsRefresh) {
			entryList = new GuiConfigEntries(this, field_146297_k);
			needsRefresh = false;
		}
		field_146292_n.add(new GuiButton(2000, field_146294_l / 2 - 50, field_146295_m - 29, 100, 20, "Done"));
		entryList.initGui();
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k != 2000) return;
		if ((configID != null || !(parentScreen instanceof GuiConfig)) && entryList.hasChangedEntry(true)) {
			boolean requiresMcRestart = entryList.saveConfigElements();
			// Forge also checks that the mod is loaded, posts PostConfigChangedEvent unless this
			// event's result is DENY, and shows a game-restart notice when a saved value needs
			// one; this stub only posts OnConfigChangedEvent and returns to the parent.
			FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID, configID, isWorldRunning, requiresMcRestart));
			if (parentScreen instanceof GuiConfig) ((GuiConfig) parentScreen).needsRefresh = true;
		}
		field_146297_k.func_147108_a(parentScreen);
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		entryList.mouseClickedPassThru(mouseX, mouseY, mouseButton);
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	/** keyTyped: Escape goes back to the parent screen without saving; other keys go to the entries. */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1) field_146297_k.func_147108_a(parentScreen);
		else entryList.keyTyped(typedChar, keyCode);
	}
}
