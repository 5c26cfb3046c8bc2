/*
 * The jukebox parts OBJ model draws its four light groups, each with one shared colour.
 */
package com.draradex.r2s_Radio.client.models;

import com.draradex.r2s_Radio.bib.constants.ResourcePaths;
import com.draradex.r2s_core.lib.client.render.model.obj.ObjModel;

public class JukeboxModel extends ObjModel {
	/**
	 * Every light group is drawn with this one colour, so changing it recolours all four lights at
	 * once.
	 */
	private int color = 0x55BBBBBB;
	
	public JukeboxModel() {
		super("r2s_r", ResourcePaths.JUKEBOX_PARTS_MODEL);
	}
	
	public void renderLight1() {
		renderGroupObject(LightPart.LICHT_1.getLabel(), color);
	}
	
	public void renderLight2() {
		renderGroupObject(LightPart.LICHT_2.getLabel(), color);
	}
	
	public void renderLight3() {
		renderGroupObject(LightPart.LICHT_3.getLabel(), color);
	}
	
	public void renderLight4() {
		renderGroupObject(LightPart.LICHT_4.getLabel(), color);
	}
	
	public static enum LightPart {
		/**
		 * The enum order runs opposite to the label numbers. LICHT_1 maps to the group labelled 4,
		 * so renderLight1 draws that group.
		 */
		LICHT_1("licht.4_effect"),
		LICHT_2("licht.3_effect"),
		LICHT_3("licht.2_effect"),
		LICHT_4("licht.1_effect");
		
		private String label;
		
		private LightPart(String label) {
			this.label = label;
		}

		public String getLabel() {
			return label;
		}
		
		/**
		 * This is a linear search over the four constants, returning null rather than throwing for
		 * an unknown label.
		 */
		public static LightPart fromLabel(String label) {
			for (LightPart part : LightPart.values()) {
				if (part.getLabel().equals(label)) {
					return part;
				}
			}
			return null;
		}
	}
}
