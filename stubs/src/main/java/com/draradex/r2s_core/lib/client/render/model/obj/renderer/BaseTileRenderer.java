// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.obj.renderer.BaseTileRenderer, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model.obj.renderer;

import com.draradex.r2s_core.lib.client.texture.color.EnumMcColor;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/** Renderer base for a whole block: the game's render call goes to {@link #renderBlock}. */
public abstract class BaseTileRenderer<T extends TileEntity> extends TileEntitySpecialRenderer<T> {
	public abstract void renderBlock(T tile, double x, double y, double z, float partialTicks, int destroyStage);

	@Override
	public void func_192841_a(T tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		// The alpha the game passes is dropped, so renderBlock has no way to fade the block.
		renderBlock(tile, x, y, z, partialTicks, destroyStage);
	}

	public float getRenderBlockDirection(T tile) {
		return PartTileRenderer.direction(tile);
	}

	public static ResourceLocation getResourceLocFromEnumMcWool(EnumMcColor color) {
		return new ResourceLocation("minecraft:textures/blocks/wool_colored_" + color.func_176610_l() + ".png");
	}

	public static ResourceLocation getResourceLocFromEnumMcConcrete(EnumMcColor color) {
		return PartTileRenderer.getResourceLocFromEnumMcConcrete(color);
	}

	public void bindTextureWithBreakingCracks(ResourceLocation texture, int destroyStage) {
		func_147499_a(destroyStage >= 0 ? field_178460_a[destroyStage] : texture);
	}
}
