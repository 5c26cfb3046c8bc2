// Replacement for the core library's com.draradex.r2s_core.lib.client.render.model.obj.renderer.PartTileRenderer, written from the radio mod's callers.
package com.draradex.r2s_core.lib.client.render.model.obj.renderer;

import java.util.Locale;

import com.draradex.r2s_core.lib.client.render.model.obj.info.RenderObjectInfo;
import com.draradex.r2s_core.lib.client.texture.color.EnumMcColor;
import com.draradex.r2s_core.lib.common.tile.BaseTile;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Renderer base for blocks drawn in parts. It is a renderer of any TileEntity (the subclass's own render entry
 * casts and calls {@link #render}), which hands the typed tile to {@link #renderBlock}.
 */
public abstract class PartTileRenderer<T extends TileEntity> extends TileEntitySpecialRenderer<TileEntity> {
	public abstract void renderBlock(T tile, double x, double y, double z, float partialTicks, int destroyStage);

	public void render(T tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		renderBlock(tile, x, y, z, partialTicks, destroyStage);
	}

	public boolean shouldRenderAll() {
		return true;
	}

	public boolean getInvertPartRendering() {
		return false;
	}

	public float getRenderBlockDirection(T tile) {
		return direction(tile);
	}

	public static ResourceLocation getResourceLocFromEnumMcConcrete(EnumMcColor color) {
		return new ResourceLocation("minecraft:textures/blocks/concrete_" + color.func_176610_l() + ".png");
	}

	/** Binds the texture, or the crack texture of the destroy stage while the block is being broken. */
	public void bindTextureWithBreakingCracks(ResourceLocation texture, int destroyStage) {
		func_147499_a(destroyStage >= 0 ? field_178460_a[destroyStage] : texture);
	}

	/** Called when the part the block needs is missing; draws nothing. */
	public void renderMissingModel(RenderObjectInfo info) {}

	/** Yaw in degrees that turns the model's front (south) to the tile's facing. */
	static float direction(TileEntity tile) {
		if (!(tile instanceof BaseTile)) return 0F;
		String facing = String.valueOf(((BaseTile) tile).getFacingDirection()).toUpperCase(Locale.ROOT);
		return facing.equals("WEST") ? 90F : facing.equals("NORTH") ? 180F : facing.equals("EAST") ? 270F : 0F;
	}
}
