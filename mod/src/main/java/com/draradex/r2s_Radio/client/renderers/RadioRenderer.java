/*
 * Draws a TileEntityRadio's antenna and display text. After moving to the block centre with a
 * 0.289 lift and turning to the block's facing, it tilts the antenna about a pivot by an angle
 * read from three tile fields. It then lets the tile draw its display text.
 */
package com.draradex.r2s_Radio.client.renderers;

import com.draradex.r2s_Radio.bib.constants.ResourcePaths;
import com.draradex.r2s_Radio.client.models.RadioModel;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_Radio.util.ColorUtils;
import com.draradex.r2s_core.lib.client.render.model.obj.renderer.BlockRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class RadioRenderer extends BlockRenderer<TileEntityRadio> {
	private static final ResourceLocation texturelocBase = new ResourceLocation("r2s_r" + ResourcePaths.CASE_TEXTURE);
	private static final ResourceLocation texturelocBox = new ResourceLocation("Minecraft" + ResourcePaths.WOOL_BLACK_TEXTURE);
	private static final ResourceLocation texturelocBoxRand = new ResourceLocation("Minecraft" + ResourcePaths.WOOL_GRAY_TEXTURE);
	private static final ResourceLocation textureZwart = new ResourceLocation("r2s_r" + ResourcePaths.BLACK_TEXTURE);
	
	/**
	 * This is the pivot height of the antenna. It is added before the rotation and subtracted
	 * after it, so the antenna turns about that height.
	 */
	private static final float marginBlockY = 0.17F;
	
	private RadioModel modelRadio = new RadioModel();
	
	private ResourceLocation getSpecialTextureName(TileEntity entity) {
		return new ResourceLocation("Minecraft:textures/blocks/wool_colored_" + ColorUtils.getColorFromItemMeta(entity.func_145832_p()) + ".png");
	}

	@Override
	public void renderBlock(TileEntityRadio tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
		// The lift is fixed here, whereas JukeboxRenderer chooses it by block part.
		float yOffset = 0.289F;
		float halfBlock = 0.5F;
		
		GlStateManager.func_179094_E();
		
		GL11.glTranslatef((float)x + halfBlock, (float)y + yOffset, (float)z + halfBlock);
		GL11.glRotatef(getRenderBlockDirection(tileEntity), 0.0F, 1.0F, 0.0F); // rotate correctly against the direction

		if (Minecraft.func_71379_u()) {
			GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		} else {
			GlStateManager.func_179103_j(GL11.GL_FLAT);
		}
		
		GlStateManager.func_179094_E();
		{
			// Rotate the antenna around its pivot point
			GlStateManager.func_179109_b(0.372F, marginBlockY, 0.0F);
			// While gaatAntenneOmhoog is set, the angle is interpolated by partialTicks. For
			// example, oude 20, new 30 and partialTicks 0.5 give 25. Otherwise the expression
			// reduces to gradendraaien, which is 30.
			GL11.glRotatef(tileEntity.gaatAntenneOmhoog ? tileEntity.oudeGradenDraaien + (tileEntity.gradendraaien - tileEntity.oudeGradenDraaien) * partialTicks : tileEntity.oudeGradenDraaien + (tileEntity.gradendraaien - tileEntity.oudeGradenDraaien), 0.0F, 0.0F, 1.0F);
			// Moving back by the same amount after rotating makes the turn happen about the point
			// (0.372, 0.17, 0) instead of the model origin.
			GlStateManager.func_179109_b(-0.372F, -marginBlockY, 0.0F);
			
			// The antenna is drawn with the gray wool texture, with breaking cracks overlaid
			// according to destroyStage.
			bindTextureWithBreakingCracks(texturelocBoxRand, destroyStage);
			modelRadio.renderAntenna();
		}
		GlStateManager.func_179121_F();

		// This runs after the inner pop, so the display text gets the translation and facing
		// rotation but not the antenna's tilt.
		tileEntity.modelDisplayText(func_147498_b());
		GlStateManager.func_179121_F();
	}
}
