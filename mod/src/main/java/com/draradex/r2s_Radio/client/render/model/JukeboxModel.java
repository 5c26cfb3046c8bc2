/*
 * OBJ model of the jukebox, loaded from ModelPaths.jukeboxModel in the "r2s_r" domain. Each public
 * method draws one or more named light groups through renderGroupObjectAsLight at the given block
 * position. The LightPart enum supplies the group names. The four lamp groups switch between
 * BRIGHT and DARK, while every button light is drawn BRIGHT. The caller must bind the texture
 * first; JukeboxRenderer does this before each call.
 */
package com.draradex.r2s_Radio.client.render.model;

import com.draradex.r2s_Radio.bib.reference.ModelPaths;
import com.draradex.r2s_core.lib.client.render.model.obj.BaseObjModel;
import com.draradex.r2s_core.lib.client.render.model.obj.info.LightBrightness;

import net.minecraft.util.math.BlockPos;

public class JukeboxModel extends BaseObjModel
{	
	public JukeboxModel()
	{
		super("r2s_r", ModelPaths.jukeboxModel);
	}
	
	public void renderLightsOn(BlockPos pos)
	{
		this.renderLightGroup(pos, LightBrightness.BRIGHT);
	}
	
	public void renderLightsOff(BlockPos pos)
	{
		this.renderLightGroup(pos, LightBrightness.DARK);
	}
	
	private void renderLightGroup(BlockPos pos, LightBrightness type)
	{
		// LICHT_1 maps to group "licht.4_effect", so constant and group numbers run in opposite
		// order. Here that has no visible effect, because all four groups get the same brightness.
		this.renderLightPart(LightPart.LICHT_1, pos, type);
		this.renderLightPart(LightPart.LICHT_2, pos, type);
		this.renderLightPart(LightPart.LICHT_3, pos, type);
		this.renderLightPart(LightPart.LICHT_4, pos, type);
	}
	
	public void renderButtonLights(BlockPos pos)
	{
		// "buttons_light" is the single group that JukeboxRenderer translates to mark the current
		// list position.
		this.renderLightPart(LightPart.LICHT_BUTTONS, pos, LightBrightness.BRIGHT);
	}
	
	public void renderForwardLight(BlockPos pos)
	{
		this.renderLightPart(LightPart.LICHT_BUTTONS_FORWARD, pos, LightBrightness.BRIGHT);
	}
	
	public void renderBackLight(BlockPos pos)
	{
		this.renderLightPart(LightPart.LICHT_BUTTONS_BACK, pos, LightBrightness.BRIGHT);
	}
	
	public void renderPlayLight(BlockPos pos)
	{
		this.renderLightPart(LightPart.LICHT_BUTTONS_PLAY, pos, LightBrightness.BRIGHT);
	}
	
	public void renderStopLight(BlockPos pos)
	{
		this.renderLightPart(LightPart.LICHT_BUTTONS_STOP, pos, LightBrightness.BRIGHT);
	}
	
	public void renderOptionsLight(BlockPos pos)
	{
		this.renderLightPart(LightPart.LICHT_BUTTONS_OPTIONS, pos, LightBrightness.BRIGHT);
	}
	
	private void renderLightPart(LightPart light, BlockPos pos, LightBrightness type)
	{
		// Every light goes through this method, so the OBJ group name always comes from the enum
		// rather than from a string passed by the caller.
		this.renderGroupObjectAsLight(light.getLightName(), pos, type);
	}
	
	/**
	 * Maps each light to its group name inside the jukebox OBJ file. A renamed group in the model
	 * needs a matching change here, or that light silently draws nothing.
	 */
	public enum LightPart
	{
		LICHT_1("licht.4_effect"),
		LICHT_2("licht.3_effect"),
		LICHT_3("licht.2_effect"),
		LICHT_4("licht.1_effect"),
		LICHT_BUTTONS("buttons_light"),
		LICHT_BUTTONS_FORWARD("buttons_lower_2_light_forward"),
		LICHT_BUTTONS_BACK("buttons_lower_2_light_back"),
		LICHT_BUTTONS_PLAY("buttons_lower_1_light_play"),
		LICHT_BUTTONS_STOP("buttons_lower_1_light_stop"),
		LICHT_BUTTONS_OPTIONS("buttons_lower_1_light_options");
		
		private String lightName;
		
		LightPart(String lightName)
		{
			this.lightName = lightName;
		}
		
		public String getLightName()
		{
			return this.lightName;
		}
		
		/**
		 * The lookup is a linear, case-sensitive scan. It returns null when no group name matches,
		 * including for a null name, since equals(null) is false.
		 */
		public static LightPart fromName(String name) 
	    {
			for (LightPart part : values())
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
