/*
 * Draws the two-block jukebox. The lower half draws the lamps and the button lights, reading all
 * state from the tile at func_177984_a() of its position. The upper half only draws the display
 * text. The renderer both reads and writes state on the upper tile: the activation flag, the delay
 * and the options-light flag. The part field carries the clicked sub-hit across frames. A single
 * instance is bound in ClientModelRegistry, so that field is shared by every jukebox in view.
 */
package com.draradex.r2s_Radio.client.render.renderer;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.client.render.model.JukeboxModel;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_core.lib.client.block.properties.BlockPropertyHolder;
import com.draradex.r2s_core.lib.client.render.model.obj.info.RenderObjectInfo;
import com.draradex.r2s_core.lib.client.render.model.obj.renderer.PartTileRenderer;
import com.draradex.r2s_core.lib.client.texture.color.EnumMcColor;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

import org.lwjgl.opengl.GL11;

/**
 * A Jukebox renderer. Renders the lamps, the button lights and the display text.
 *
 */
public class JukeboxRenderer extends PartTileRenderer<TileEntityLocalRadio>
{	
	/**
	 * The lights reuse concrete block textures as flat colours. White marks the list position and
	 * pressed buttons; green, orange and red mark the playback state.
	 */
	private static final ResourceLocation TEXTURE_LOC_LIGHT_ON = getResourceLocFromEnumMcConcrete(EnumMcColor.WHITE);
	private static final ResourceLocation TEXTURE_LOC_LIGHT_OFF = getResourceLocFromEnumMcConcrete(EnumMcColor.BLACK);
	private static final ResourceLocation TEXTURE_LOC_LIGHT_GREEN = getResourceLocFromEnumMcConcrete(EnumMcColor.GREEN);
	private static final ResourceLocation TEXTURE_LOC_LIGHT_ORANGE = getResourceLocFromEnumMcConcrete(EnumMcColor.ORANGE);
	private static final ResourceLocation TEXTURE_LOC_LIGHT_RED = getResourceLocFromEnumMcConcrete(EnumMcColor.RED);
	
	private JukeboxModel modelJukebox = new JukeboxModel();
	
	private EntityPlayer player = R2SRadio.proxy.getClientPlayer();
	
	/**
	 * Holds the last clicked sub-hit, or -1 for none. It is shared by every jukebox this instance
	 * renders.
	 */
	private int part = -1;
	
    public boolean shouldRenderAll() 
	{
        return true;
    }
	
    public boolean getInvertPartRendering() {
        return false;
    }
	
	@Override
	public void renderBlock(TileEntityLocalRadio tile, double x, double y, double z, float partialTicks, int destroyStage) 
	{		
		// The lower half sits slightly below the block origin (-0.01), while the upper half is
		// raised by 0.289.
		float yOffset = tile.getIsLowerPart() ? -0.01f : 0.289f;
		float halfBlock = 0.5f;
		GlStateManager.func_179094_E();
		// The translation moves to the block centre, so the following Y rotation turns the model
		// about its own vertical axis.
		GL11.glTranslatef((float) x + halfBlock, (float) y + yOffset, (float) z + halfBlock);
		GL11.glRotatef(this.getRenderBlockDirection(tile), 0.0f, 1.0f, 0.0f);
		
		if (Minecraft.func_71379_u())
		{
			GlStateManager.func_179103_j(GL11.GL_SMOOTH);
		} 
		else 
		{
			GlStateManager.func_179103_j(GL11.GL_FLAT);
		}
		
		// The render info is only used for the missing-model case.
		RenderObjectInfo renderInfo = new RenderObjectInfo(tile.func_174877_v(), x, y, z, halfBlock, yOffset, halfBlock);
		
		//Regular render
		if(tile.getIsLowerPart())
		{
			GlStateManager.func_179094_E();
			
			GL11.glScalef(1/2f, 0.62f, 0.5f);
			
			// Without a jukebox tile above, only the missing model is drawn and none of the lights
			// are.
			if(!(tile.func_145831_w().func_175625_s(tile.func_174877_v().func_177984_a()) instanceof TileEntityLocalRadio))
			{
				this.renderMissingModel(renderInfo);
			}
			else
			{
				TileEntityLocalRadio upperTile = ((TileEntityLocalRadio)tile.func_145831_w().func_175625_s(tile.func_174877_v().func_177984_a()));
				
				BlockPos pos = upperTile.func_174877_v();

				// The colour texture is bound only when the upper block state has
				// BlockPropertyHolder.COLOR. Otherwise the lamps use whatever texture was bound
				// before.
				if(tile.func_145831_w().func_180495_p(upperTile.func_174877_v()).func_177227_a().contains(BlockPropertyHolder.COLOR))
				{
					this.bindTextureWithBreakingCracks(this.getResourceLocFromEnumMcConcrete(EnumMcColor.getByPartId(tile.func_145831_w().func_180495_p(upperTile.func_174877_v()).func_177229_b(BlockPropertyHolder.COLOR).getColorId())), destroyStage);
				}	
				
				if(upperTile.getIsEmitingLight())
					modelJukebox.renderLightsOn(pos);				
				else 
					modelJukebox.renderLightsOff(pos);
				
				this.bindTextureWithBreakingCracks(TEXTURE_LOC_LIGHT_ON, destroyStage);
				
				GlStateManager.func_179094_E();
				
				// Moves the button light to the row and column of the current list position
				int offset = (upperTile.musicspeler.getListIndex() - upperTile.getEntityPlayerListOffset(R2SRadio.proxy.getClientPlayer()));				
				// Example: offset 7 gives column 2. Any offset of 20 or more gives column 0. A
				// negative offset passes the first test, so -1 gives column -1.
				int column = offset < 5 ? offset : offset < 10 ? offset-5 : offset < 15 ? offset-10 : offset < 20 ? offset-15 : 0;
				
				// Offsets 0–4 use x 0, 5–9 use 0.515, 10–14 use 0.557, 15–19 use 1.072, and
				// anything else uses 0. Offset 7 therefore moves by (0.515, -0.11, 0.014), and
				// offset -1 moves by (0, 0.055, -0.007).
				GlStateManager.func_179109_b((0f + (offset < 5 ? 0f : offset < 10 ? 0.515f : offset < 15 ? 0.557f : offset < 20 ? 1.072f : 0f)), -0.055f*column, 0.007f*column);
				modelJukebox.renderButtonLights(pos);
				GlStateManager.func_179121_F();
				
				// The activation flag is consumed on the first frame that sees it, and the
				// cursor's sub-hit is read only at that moment.
				if(upperTile.getIsBlockActivated())
				{
					this.part = Minecraft.func_71410_x().field_71476_x.subHit;
					
					// Sub-hits 21 to 25 are the jukebox buttons handled by the switch below.
					// Restarting the delay starts a new glow, even if one is already showing.
					if(this.part == 21 || this.part == 22 || this.part == 23 || this.part == 24 || this.part == 25)
					{
						upperTile.resetDelay();
						
						upperTile.setShouldLightOptionsButtons(true);
					}

					upperTile.setIsBlockActivated(false);
				}
				
				if(upperTile.getShouldLightOptionsButtons())
				{				
					// The glow lasts until the upper tile's delay equals exactly 17; the delay is
					// advanced outside this file. On that frame nothing is drawn, and part goes
					// back to -1.
					if(upperTile.getDelay() == 17)
					{
						upperTile.resetDelay();
						
						upperTile.setShouldLightOptionsButtons(false);
						this.part = -1;
					}
					else
					{
						// No texture is bound here, so the pressed button glows with the white
						// bound before the list-position light.
						switch(this.part)
						{
							case(21):
								modelJukebox.renderBackLight(pos);
								break;
							case(22):
								modelJukebox.renderStopLight(pos);
								break;							
							case(23):
								modelJukebox.renderOptionsLight(pos);
								break;
							case(24):
								modelJukebox.renderPlayLight(pos);
								break;
							case(25):
								modelJukebox.renderForwardLight(pos);
								break;
						}
					}
				}
				
				// Playing takes precedence over paused, and both use the play light. Stopped is
				// checked on its own, so the red stop light can appear in the same frame.
				if(upperTile.musicspeler.isPlaying())
				{
					this.bindTextureWithBreakingCracks(TEXTURE_LOC_LIGHT_GREEN, destroyStage);
					
					modelJukebox.renderPlayLight(pos);
				}
				else if(upperTile.musicspeler.isPaused())
				{
					this.bindTextureWithBreakingCracks(TEXTURE_LOC_LIGHT_ORANGE, destroyStage);

					modelJukebox.renderPlayLight(pos);
				}
				
				if(upperTile.musicspeler.isStopped())
				{
					this.bindTextureWithBreakingCracks(TEXTURE_LOC_LIGHT_RED, destroyStage);
					
					modelJukebox.renderStopLight(pos);
				}
				
			}
						
			GlStateManager.func_179121_F();
		}
		else
		{
			// The upper half passes this.func_147498_b() to the tile, which draws its own display
			// text.
			tile.modelDisplayText(this.func_147498_b());
		}

		GlStateManager.func_179121_F();
	}

	/**
	 * The cast throws for any other tile type. The renderer is bound only to TileEntityLocalRadio
	 * in ClientModelRegistry.
	 */
	public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) 
	{
		super.render((TileEntityLocalRadio)te, x, y, z, partialTicks, destroyStage, alpha);
	}
}
