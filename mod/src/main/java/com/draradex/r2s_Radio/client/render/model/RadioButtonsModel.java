/*
 * OBJ model that holds only the radio's five button lights, loaded from
 * ModelPaths.radioPartsModel. Each public method draws one light group BRIGHT at the given
 * position. RadioRenderer binds the colour texture beforehand: white for a pressed button, green,
 * orange or red for the playback state. Its group names differ from those in JukeboxModel, so the
 * two enums cannot be swapped.
 */
package com.draradex.r2s_Radio.client.render.model;

import com.draradex.r2s_Radio.bib.reference.ModelPaths;
import com.draradex.r2s_core.lib.client.render.model.obj.BaseObjModel;
import com.draradex.r2s_core.lib.client.render.model.obj.info.LightBrightness;

import net.minecraft.util.math.BlockPos;

public class RadioButtonsModel extends BaseObjModel
{		
	public RadioButtonsModel()
	{
		super("r2s_r", ModelPaths.radioPartsModel);
	}
	
	public void renderForwardLight(BlockPos pos)
	{
		this.renderLightPart(ButtonLightPart.LICHT_BUTTONS_FORWARD, pos, LightBrightness.BRIGHT);
	}
	
	public void renderBackLight(BlockPos pos)
	{
		this.renderLightPart(ButtonLightPart.LICHT_BUTTONS_BACK, pos, LightBrightness.BRIGHT);
	}
	
	public void renderPlayLight(BlockPos pos)
	{
		this.renderLightPart(ButtonLightPart.LICHT_BUTTONS_PLAY, pos, LightBrightness.BRIGHT);
	}
	
	public void renderStopLight(BlockPos pos)
	{
		this.renderLightPart(ButtonLightPart.LICHT_BUTTONS_STOP, pos, LightBrightness.BRIGHT);
	}
	
	public void renderOptionsLight(BlockPos pos)
	{
		this.renderLightPart(ButtonLightPart.LICHT_BUTTONS_OPTIONS, pos, LightBrightness.BRIGHT);
	}
	
	/**
	 * Every public method passes BRIGHT, so the brightness parameter is fixed in practice.
	 */
	private void renderLightPart(ButtonLightPart light, BlockPos pos, LightBrightness type)
	{
		this.renderGroupObjectAsLight(light.getLightName(), pos, type);
	}
	
	/**
	 * Names of the light groups inside the radio parts OBJ file.
	 */
	public enum ButtonLightPart
	{
		LICHT_BUTTONS_FORWARD("buttons_light_forward"),
		LICHT_BUTTONS_BACK("buttons_light_back"),
		LICHT_BUTTONS_PLAY("buttons_light_play"),
		LICHT_BUTTONS_STOP("buttons_light_stop"),
		LICHT_BUTTONS_OPTIONS("buttons_light_options");
		
		private String lightName;
		
		ButtonLightPart(String lightName)
		{
			this.lightName = lightName;
		}
		
		public String getLightName()
		{
			return this.lightName;
		}
		
		/**
		 * The lookup is a linear, exact-match scan that returns null when nothing matches.
		 */
		public static ButtonLightPart fromName(String name) 
	    {
			for (ButtonLightPart part : values())
	        {
	            if (part.getLightName().equals(name))
	            {
	                return part;
	            }
	        }

	        return null;
	    }
	}
}
