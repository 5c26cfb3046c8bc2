/*
 * OBJ model of the radio, loaded from ModelPaths.radioModel. Only the antenna is drawn here, so
 * RadioRenderer can rotate it on its own. RadioPart names the groups of the model, and ANTENNA is
 * also passed to registerObjModel in ClientModelRegistry.
 */
package com.draradex.r2s_Radio.client.render.model;

import com.draradex.r2s_Radio.bib.reference.ModelPaths;
import com.draradex.r2s_core.lib.client.render.model.obj.BaseObjModel;

import net.minecraft.util.math.BlockPos;

public class RadioModel extends BaseObjModel
{		
	public RadioModel()
	{
		super("r2s_r", ModelPaths.radioModel);
	}
	
	public void renderAntenna(BlockPos pos)
	{
		// Draws only the "antenne" group, using whatever transform the caller has set up.
		this.renderGroupObject(RadioPart.ANTENNA.getPartName(), pos);
	}
	
	public enum RadioPart
	{		
		CASE("radioCase"),
		COVER("cover"),
		BOX("radiobox"),
		BOX_BORDER("radiobox_rand"),
		KNOP_PLAY("knopPlay"),
		KNOP_STOP("knopStop"),
		KNOP_NEXT("knopVooruit"),
		KNOP_PREVIOUS("knopTerug"),
		KNOP_GUI("knopGui"),
		ANTENNA("antenne"),
		TEST("buttons_lower_2");
		
		private String partName;
		
		RadioPart(String partname)
		{
			this.partName = partname;
		}
		
		public String getPartName()
		{
			return this.partName;
		}
		
		/**
		 * The lookup is a linear, exact-match scan that returns null when no part name matches.
		 */
		public static RadioPart fromName(String name) 
	    {
			for (RadioPart part : values())
	        {
	            if (part.getPartName().equals(name))
	            {
	                return part;
	            }
	        }

	        return null;
	    }
	}
}
