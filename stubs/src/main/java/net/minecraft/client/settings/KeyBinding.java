// Stand-in for Minecraft 1.12's net.minecraft.client.settings.KeyBinding (plain working subset for the radio mod).
package net.minecraft.client.settings;

import java.util.LinkedHashMap;
import java.util.Map;

/** A named key with its code and category; presses are counted so func_151468_f reports each once. */
public class KeyBinding {
	/** Every binding by its description, as the game keeps them (a newer one of the same description replaces the older). */
	public static final Map<String, KeyBinding> field_74516_a = new LinkedHashMap<String, KeyBinding>();
	private final String category;
	private int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
		this.category = category;
		field_74516_a.put(description, this);
	}

	/** onTick: counts one press of the key with that code. */
	public static void func_74507_a(int keyCode) {
		for (KeyBinding kb : field_74516_a.values()) if (keyCode != 0 && kb.keyCode == keyCode) ++kb.pressTime;
	}

	/** isPressed: true once per counted press. */
	public boolean func_151468_f() {
		if (pressTime == 0) return false;
		--pressTime;
		return true;
	}

	/** getKeyCategory. */
	public String func_151466_e() {
		return category;
	}

	/** getKeyCode. */
	public int func_151463_i() {
		return keyCode;
	}
}
