// Stand-in for Forge 1.12's net.minecraftforge.fml.client.IModGuiFactory (plain working subset for the radio mod).
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/** The class named by {@code @Mod(guiFactory = ...)}: it makes the mod's config screen. */
public interface IModGuiFactory {
	void initialize(Minecraft minecraftInstance);

	boolean hasConfigGui();

	GuiScreen createConfigGui(GuiScreen parentScreen);

	Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

	class RuntimeOptionCategoryElement { }
}
