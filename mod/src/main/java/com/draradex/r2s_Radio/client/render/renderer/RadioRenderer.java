/*
 * Draws the single-block radio, raised by 0.289 and centred and rotated to face the tile's
 * direction. It draws the rotating antenna from RadioModel, then the button lights from
 * RadioButtonsModel, then the tile's display text. As with the jukebox renderer, it reads and
 * resets the tile's activation flag, delay and options-light flag. Its part field is shared by
 * every radio, since one instance is bound in ClientModelRegistry.
 */
package com.draradex.r2s_Radio.client.render.renderer;

import com.draradex.r2s_Radio.client.render.model.RadioButtonsModel;
import com.draradex.r2s_Radio.client.render.model.RadioModel;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.lib.client.render.model.obj.renderer.BaseTileRenderer;
import com.draradex.r2s_core.lib.client.texture.color.EnumMcColor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

/**
 * A Radio renderer. Renders the antenna, the button lights and the display text.
 *
 */
public class RadioRenderer extends BaseTileRenderer<TileEntityRadio>
{	
	/**
	 * The gray wool texture is used for the antenna.
	 */
	private static final ResourceLocation texturelocBoxRand = getResourceLocFromEnumMcWool(EnumMcColor.GRAY);
	
	private static final ResourceLocation TEXTURE_LOC_LIGHT_ON = getResourceLocFromEnumMcConcrete(EnumMcColor.WHITE);
	private static final ResourceLocation TEXTURE_LOC_LIGHT_GREEN = getResourceLocFromEnumMcConcrete(EnumMcColor.GREEN);
	private static final ResourceLocation TEXTURE_LOC_LIGHT_ORANGE = getResourceLocFromEnumMcConcrete(EnumMcColor.ORANGE);
	private static final ResourceLocation TEXTURE_LOC_LIGHT_RED = getResourceLocFromEnumMcConcrete(EnumMcColor.RED);
	
	private RadioModel modelRadio = new RadioModel();
	private RadioButtonsModel modelRadioParts = new RadioButtonsModel();
	
	private int part = -1;
	
	@Override
	public void renderBlock(TileEntityRadio radio, double x, double y, double z, float partialTicks, int destroyStage) 
	{		
		float yOffset = 0.289f;
		float halfBlock = 0.5f;
		GlStateManager.func_179094_E();
		GL11.glTranslatef((float) x + halfBlock, (float) y + yOffset, (float) z + halfBlock);
		GL11.glRotatef(this.getRenderBlockDirection(radio), 0.0f, 1.0f, 0.0f);
		
		if (Minecraft.func_71379_u())
		{
			GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		} 
		else 
		{
			GlStateManager.func_179103_j(GL11.GL_FLAT);
		}
		
		GlStateManager.func_179094_E();
		
		//Antenna
		GlStateManager.func_179109_b(0.372f, 0.17f, 0f);
		// When gaatAntenneOmhoog is set, the angle is g + (g − old) × partialTicks; otherwise it
		// is old + (g − old), which is just g. Example: g = 30, old = 20, partialTicks 0.5 gives
		// 35 with the flag set and 30 without it. The rotation about Z is wrapped by func_179109_b
		// calls with opposite offsets.
		GL11.glRotatef((radio.gaatAntenneOmhoog ? radio.gradendraaien + ((radio.gradendraaien - radio.oudeGradenDraaien) * partialTicks) : radio.oudeGradenDraaien + (radio.gradendraaien - radio.oudeGradenDraaien)), 0.0f, 0.0f, 1.0f);
		GlStateManager.func_179109_b(-0.372f, -0.17f, 0f);
		
		BlockPos pos = radio.func_174877_v();
		
		// The texture is bound before the antenna is drawn, so the antenna is drawn in gray.
		this.bindTextureWithBreakingCracks(texturelocBoxRand, destroyStage);
		this.modelRadio.renderAntenna(pos);
		
		GlStateManager.func_179121_F();
		GlStateManager.func_179094_E();
		
		if(radio.getIsBlockActivated())
		{
			this.part = Minecraft.func_71410_x().field_71476_x.subHit;
			
			// For the radio, sub-hits 1 to 5 are the buttons; the jukebox uses 21 to 25.
			if(this.part == 1 || this.part == 2 || this.part == 3 || this.part == 4 || this.part == 5)
			{
				radio.resetDelay();
				
				radio.setShouldLightOptionsButtons(true);
			}

			// The flag is cleared whether or not a button was hit, so a click is processed only
			// once.
			radio.setIsBlockActivated(false);
		}
		
		if(radio.getShouldLightOptionsButtons())
		{
			// Unlike the jukebox, white is bound only while a button glow is active.
			this.bindTextureWithBreakingCracks(TEXTURE_LOC_LIGHT_ON, destroyStage);
			
			// The glow ends when the tile's delay equals exactly 17. The flag and part are then
			// reset, and nothing is drawn on that frame.
			if(radio.getDelay() == 17)
			{
				radio.resetDelay();
				
				radio.setShouldLightOptionsButtons(false);
				this.part = -1;
			}
			else
			{
				switch(this.part)
				{
					case(1):
						modelRadioParts.renderBackLight(pos);
						break;
					case(2):
						modelRadioParts.renderStopLight(pos);
						break;							
					case(3):
						modelRadioParts.renderOptionsLight(pos);
						break;
					case(4):
						modelRadioParts.renderPlayLight(pos);
						break;
					case(5):
						modelRadioParts.renderForwardLight(pos);
						break;
				}
			}
		}
		
		// Playing shows a green play light and paused an orange one. Stopped is checked separately
		// and adds a red stop light.
		if(radio.musicspeler.isPlaying())
		{
			this.bindTextureWithBreakingCracks(TEXTURE_LOC_LIGHT_GREEN, destroyStage);
			
			modelRadioParts.renderPlayLight(pos);
		}
		else if(radio.musicspeler.isPaused())
		{
			this.bindTextureWithBreakingCracks(TEXTURE_LOC_LIGHT_ORANGE, destroyStage);

			modelRadioParts.renderPlayLight(pos);
		}
		
		if(radio.musicspeler.isStopped())
		{
			this.bindTextureWithBreakingCracks(TEXTURE_LOC_LIGHT_RED, destroyStage);
			
			modelRadioParts.renderStopLight(pos);
		}
		
		GlStateManager.func_179121_F();

		// The text is drawn after the inner transform is closed, so the antenna rotation does not
		// apply to it.
		radio.modelDisplayText(this.func_147498_b());

		GlStateManager.func_179121_F();
	}
}
