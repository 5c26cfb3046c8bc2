// Stand-in for Minecraft 1.12's net.minecraft.client.settings.GameSettings (plain working subset for the radio mod).
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	public KeyBinding field_74314_A = new KeyBinding("key.jump", Keyboard.KEY_SPACE, "key.categories.movement");
	public KeyBinding field_151445_Q = new KeyBinding("key.inventory", Keyboard.KEY_E, "key.categories.inventory");
	/** keyBindings: the game's and the registered ones. */
	public KeyBinding[] field_74324_K = { field_74314_A, field_151445_Q };
	public int field_151451_c = 12;
}
