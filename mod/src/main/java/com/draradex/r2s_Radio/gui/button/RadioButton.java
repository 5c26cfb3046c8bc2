/*
 * Draws the music player's icon buttons from one texture sheet and reports whether each is
 * toggled. The id held in field_146127_k selects both the texture region that is drawn and the
 * setting that getButtonState reads. Repeat and shuffle come from the shared general RadioConfig,
 * and the options flag comes from the owning RadioGui. Ids without a case draw only what the base
 * class draws and report false.
 */
package com.draradex.r2s_Radio.gui.button;

import com.draradex.r2s_Radio.config.RadioConfig;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.lib.common.gui.widget.button.BaseButton;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RadioButton extends BaseButton
{

	/**
	 * Captured from ConfigManager.generalConfig when the button is built; getButtonState reads
	 * IsRepeat and Shuffle from this instance on every call.
	 */
	RadioConfig configradio = ConfigManager.generalConfig;
	SharedRadioTile tile;
	int ID;
	RadioGui GUI;

	/**
	 * Every id case below uses this single sheet, and each case passes its own fixed offsets into
	 * it.
	 */
	public static final ResourceLocation RadioKnopTextures = new ResourceLocation("r2s_r:textures/gui/iconsmusicplayer.png");

	public RadioButton(int id, int x, int y, String name)
	{
		super(id, x, y, name);
		ID = id;
	}

	public RadioButton(int id, int x, int y, int width, int height, String name)
	{
		super(id, x, y, width, height, name);
		ID = id;
	}

	/**
	 * Only this constructor sets tile and GUI. Id 0 reads tile when drawing and id 15 reads GUI for
	 * its state, so buttons with those ids need it.
	 */
	public RadioButton(int id, int x, int y, int width, int height, String name, SharedRadioTile tile, RadioGui gui)
	{
		super(id, x, y, width, height, name);
		ID = id;
		this.tile = tile;
		this.GUI = gui;
	}

	@Override
	public void func_191745_a(Minecraft minecraft, int mouseX, int mouseY, float partialTicks)
	{
		// The base class's version runs first for every button, visible or not; the icon step
		// below runs only when getIsVisible is true.
		super.func_191745_a(minecraft, mouseX, mouseY, partialTicks);

		if(getIsVisible())
		{
			minecraft.func_110434_K().func_110577_a(RadioKnopTextures);

			// pick the icon from the texture sheet by button id
			switch (this.field_146127_k)
			{
			case 0:
				// A resumable player draws the region that starts at 57, and any other state draws
				// the one at 112; both are drawn 5 wider than the button.
				if(tile.musicspeler.isResumable() || (tile.musicspeler.isResumable() && tile.musicspeler.isSkipping()))
					func_73729_b(this.field_146128_h - 6, this.field_146129_i- 2, 57, 5, this.field_146120_f + 5, this.field_146121_g);
				else
					func_73729_b(this.field_146128_h - 7, this.field_146129_i- 2, 112, 5, this.field_146120_f + 5, this.field_146121_g);
				break;

			case 1:
				// Each case shifts the first two arguments left by 6 to 8 and up by 2 or 3 and
				// widens by 4 to 6; for example, id 1 draws width+6 starting at x-7.
				func_73729_b(this.field_146128_h - 7, this.field_146129_i - 2, 141, 5, this.field_146120_f + 6, this.field_146121_g);
				break;

			case 2:
				func_73729_b(this.field_146128_h - 6, this.field_146129_i - 2, 27, 5, this.field_146120_f + 5, this.field_146121_g);
				break;

			case 3:
				// Id 3 is the only case shifted up by 3 and drawn 2 taller than the button.
				func_73729_b(this.field_146128_h - 7, this.field_146129_i - 3, 226, 5, this.field_146120_f + 4, this.field_146121_g + 2);
				break;

			case 4:
				func_73729_b(this.field_146128_h - 8, this.field_146129_i - 2, 81, 5, this.field_146120_f + 5, this.field_146121_g);
				break;

			case 9:
				func_73729_b(this.field_146128_h - 7, this.field_146129_i - 2, 198, 5, this.field_146120_f + 6, this.field_146121_g);
				break;

			case 10:
				func_73729_b(this.field_146128_h - 6, this.field_146129_i - 2, 1, 5, this.field_146120_f + 5, this.field_146121_g);
				break;

			case 11:
				func_73729_b(this.field_146128_h - 7, this.field_146129_i - 2, 167, 5, this.field_146120_f + 6, this.field_146121_g);
				break;
			case 15:
				// Id 15 is the only case whose fourth argument is 33 instead of 5.
				func_73729_b(this.field_146128_h - 6, this.field_146129_i- 2, 114, 33, this.field_146120_f + 6, this.field_146121_g);
				break;
			}
		}
	}


	/**
	 * Returns true only for id 3 with IsRepeat set, id 9 with Shuffle set, or id 15 while
	 * GUI.IsOptionsOpen is set; every other id gives false.
	 */
	protected boolean getButtonState()
	{
		boolean state = false;

		switch (this.field_146127_k)
		{
		case 3:
			if(configradio.getBoolean("IsRepeat"))
				state = true;
			break;

		case 9 :
			if(configradio.getBoolean("Shuffle"))
				state = true;
			break;
		
		case 15 :
			if(GUI.IsOptionsOpen)
				state = true;
			break;
			
		}
		return state;
	}

}
