/*
 * Draws radio control buttons on the client, each with an icon cut from one texture sheet and an
 * on/off state. After the base drawing, and only while field_146125_m is set, the sheet is bound
 * and field_146127_k picks the region to draw. getButtonState uses the same value to read the
 * GUI's options flag or the repeat and shuffle booleans of configradio. IDs 0 and 15 read
 * radioData or GUI, which only the third constructor sets.
 */
package com.draradex.r2s_Radio.bib.util.gui.handler.button;

import com.draradex.r2s_Radio.client.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.core.util.client.gui.button.StateButton;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RadioButton extends StateButton {
	/**
	 * Taken from ConfigManager.generalConfig when the button is built, then read again on every
	 * state check.
	 */
	com.draradex.r2s_Radio.config.RadioConfig configradio = com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager.generalConfig;
	SharedRadioTile radioData;
	int ID;
	RadioGui GUI;

	public static final ResourceLocation RadioKnopTextures = new ResourceLocation("r2s_r:textures/gui/iconsmusicplayer.png");

	public RadioButton(int buttonId, int x, int y, String text) {
		super(buttonId, x, y, text);
		ID = buttonId;
	}

	public RadioButton(int buttonId, int x, int y, int width, int height,
			String text) {
		super(buttonId, x, y, width, height, text);
		ID = buttonId;
	}
	
	public RadioButton(int buttonId, int x, int y, int width, int height,
			String text, SharedRadioTile radio, RadioGui gui) {
		super(buttonId, x, y, width, height, text);
		ID = buttonId;
		this.radioData = radio;
		this.GUI = gui;
	}

	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		super.func_191745_a(mc, mouseX, mouseY, partialTicks);

		if (this.field_146125_m) {
			mc.func_110434_K().func_110577_a(RadioButton.RadioKnopTextures);
			// Each case passes field_146128_h and field_146129_i shifted by a few units, fixed
			// sheet coordinates, and field_146120_f and field_146121_g with padding; ID 1, for
			// example, passes (h - 7, i - 2, 141, 5, f + 6, g).
			switch (this.field_146127_k) {
			case 0:
				// The skipping check is never reached: the icon only depends on whether the player is playing.
				if(!radioData.musicspeler.isPlaying()
						&& (!radioData.musicspeler.isPlaying() || !radioData.getIsSkipping(mc.field_71439_g, "Skipping"))){
					func_73729_b(this.field_146128_h - 7, this.field_146129_i - 2, 112, 5, this.field_146120_f + 5,
							this.field_146121_g);
				}else{
				// While the player is playing, ID 0 takes the region at 57, 5 instead of 112, 5.
				func_73729_b(this.field_146128_h - 6, this.field_146129_i - 2, 57, 5, this.field_146120_f + 5,
						this.field_146121_g);
				}
				break;
			case 1:
				func_73729_b(this.field_146128_h - 7, this.field_146129_i - 2, 141, 5, this.field_146120_f + 6,
						this.field_146121_g);
				break;
			case 2:

				func_73729_b(this.field_146128_h - 6, this.field_146129_i - 2, 27, 5, this.field_146120_f + 5,
						this.field_146121_g);

				break;
			case 3:

				func_73729_b(this.field_146128_h - 7, this.field_146129_i - 3, 226, 5, this.field_146120_f + 4,
						this.field_146121_g + 2);
				break;
			case 4:
				func_73729_b(this.field_146128_h - 8, this.field_146129_i - 2, 81, 5, this.field_146120_f + 5,
						this.field_146121_g);
				break;
			case 9:

				func_73729_b(this.field_146128_h - 7, this.field_146129_i - 2, 198, 5, this.field_146120_f + 6,
						this.field_146121_g);
				break;
			case 10:
				func_73729_b(this.field_146128_h - 6, this.field_146129_i - 2, 1, 5, this.field_146120_f + 5,
						this.field_146121_g);

				break;
			case 11:
				func_73729_b(this.field_146128_h - 7, this.field_146129_i - 2, 167, 5, this.field_146120_f + 6,
						this.field_146121_g);
				break;
			// IDs without a case, such as 5 to 8 or 12 to 14, get only the base drawing.
			case 15:
				func_73729_b(this.field_146128_h - 6, this.field_146129_i - 2, 114, 33, this.field_146120_f + 6,
						this.field_146121_g);
			break;
			}
		}
	}
	
	@Override
	protected boolean getButtonState(){
		// Any ID other than 15, 3 or 9 stays off.
		boolean buttonState = false;
		switch (this.field_146127_k){
			case 15:
				if(GUI.IsOptionsOpen)
					buttonState = true;
			break;
			case 3:
				if(configradio.getBoolean("IsRepeat"))
						buttonState = true;
			break;
			case 9:
				if(configradio.getBoolean("Shuffle"))
					buttonState = true;
			break;
		}
		
		return buttonState;
	}
}
