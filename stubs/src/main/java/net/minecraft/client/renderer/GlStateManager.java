// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.GlStateManager (plain working subset for the radio mod).
package net.minecraft.client.renderer;

/** GL state calls; no GL context exists here, so they do nothing. */
public class GlStateManager {
	public static void func_179094_E() {}

	public static void func_179121_F() {}

	public static void func_179103_j(int mode) {}

	public static void func_179109_b(float x, float y, float z) {}
}
