/*
 * Draws both parts of a TileEntityLocalRadio block. It pushes a matrix, moves to the block centre,
 * lifts the origin by a part-dependent amount, turns to the block's direction and picks smooth or
 * flat shading. The lower part then draws four lights with one texture. The upper part leaves
 * drawing to the tile's modelDisplayText, passing it func_147498_b().
 */
package com.draradex.r2s_Radio.client.renderers;

import com.draradex.r2s_Radio.bib.constants.ResourcePaths;
import com.draradex.r2s_Radio.client.models.JukeboxModel;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_Radio.util.ColorUtils;
import com.draradex.r2s_core.lib.client.render.model.obj.renderer.PartedBlockRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class JukeboxRenderer extends PartedBlockRenderer<TileEntityLocalRadio> {
	private static final ResourceLocation texturelocLightOn = new ResourceLocation("Minecraft" + ResourcePaths.ConcreteColor.WHITE.getTexturePath());
	private static final ResourceLocation texturelocLightOff = new ResourceLocation("Minecraft" + ResourcePaths.ConcreteColor.BLACK.getTexturePath());
	
	private JukeboxModel modelJukebox = new JukeboxModel();
	
	@Override
	public boolean shouldRenderAll() {
		return true;
	}
	
	@Override
	public boolean getInvertPartRendering() {
		return false;
	}

	@Override
	public void renderBlock(TileEntityLocalRadio tileEntity, double x, double y, double z,
			float partialTicks, int destroyStage) {
		// The lower part is drawn 0.01 below the block's y and the upper part 0.289 above it. The
		// upper lift is the same one RadioRenderer uses.
		float yOffset = tileEntity.getIsLowerPart() ? -0.01F : 0.289F;
		float halfBlock = 0.5F;
		GlStateManager.func_179094_E();

		GL11.glTranslatef((float)x + halfBlock, (float)y + yOffset, (float)z + halfBlock);
		GL11.glRotatef(getRenderBlockDirection(tileEntity), 0.0F, 1.0F, 0.0F); // rotate correctly against the direction

		if (Minecraft.func_71379_u()) {
			GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		} else {
			GlStateManager.func_179103_j(GL11.GL_FLAT);
		}
		// The lower part shows the lights, the upper part the display text
		if (tileEntity.getIsLowerPart()) {
			// A nested push makes the 0.5 x 0.62 x 0.5 scale apply to the lights only, and it is
			// undone before the outer pop.
			GlStateManager.func_179094_E();
			{
				GL11.glScalef(0.5F, 0.62F, 0.5F);
				// All four lights share this single bind of the black concrete texture, with
				// breaking cracks chosen by destroyStage.
				bindTextureWithBreakingCracks(texturelocLightOff, destroyStage);
				modelJukebox.renderLight1();
				modelJukebox.renderLight2();
				modelJukebox.renderLight3();
				modelJukebox.renderLight4();
			}
			GlStateManager.func_179121_F();
		} else {
			tileEntity.modelDisplayText(func_147498_b());
		}
		// This matches the push at the start of the method. Each branch of the if pops its own
		// inner push, so the matrix stack stays balanced.
		GlStateManager.func_179121_F();
	}
	
	@Deprecated
	private ResourceLocation getSpecialTextureName(TileEntity entity) {
		return new ResourceLocation("Minecraft:textures/blocks/wool_colored_" + ColorUtils.getColorFromItemMeta(entity.func_145832_p()) + ".png");
	}

	/**
	 * The cast holds only because this renderer is bound to TileEntityLocalRadio in
	 * ModelRegistry.
	 */
	public void func_192841_a(TileEntity entity, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
		super.render((TileEntityLocalRadio)entity, x, y, z, partialTicks, destroyStage, alpha);
	}
}
