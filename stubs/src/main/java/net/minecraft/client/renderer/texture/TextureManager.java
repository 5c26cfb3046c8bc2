// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.texture.TextureManager (plain working subset for the radio mod).
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** bindTexture: no GL context here, so nothing is bound. */
	public void func_110577_a(ResourceLocation resource) {}
}
