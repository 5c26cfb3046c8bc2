// Stand-in for Minecraft 1.12's net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer (plain working subset for the radio mod).
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
	protected static final ResourceLocation[] field_178460_a = new ResourceLocation[10];
	static {
		for (int i = 0; i < 10; i++) field_178460_a[i] = new ResourceLocation("textures/blocks/destroy_stage_" + i + ".png");
	}

	/** render. */
	public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {}

	/** bindTexture. */
	protected void func_147499_a(ResourceLocation location) {
		// This goes through the client singleton here; the game uses its renderer dispatcher's
		// texture manager.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}

	/** getFontRenderer. */
	protected FontRenderer func_147498_b() {
		return Minecraft.func_71410_x().field_71466_p;
	}
}
