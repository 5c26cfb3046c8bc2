/*
 * The radio OBJ model draws named groups of itself. Each render method passes a RadioPart label to
 * renderGroupObject with no colour argument, unlike the jukebox lights.
 */
package com.draradex.r2s_Radio.client.models;

import com.draradex.r2s_Radio.bib.constants.ResourcePaths;
import com.draradex.r2s_core.lib.client.render.model.obj.ObjModel;

public class RadioModel extends ObjModel {
	public RadioModel() {
		super("r2s_r", ResourcePaths.RADIO_MODEL);
	}
	
	public void renderBox() {
		renderGroupObject(RadioPart.BOX.getLabel());
	}
	
	public void renderBoxBorder() {
		renderGroupObject(RadioPart.BOX_BORDER.getLabel());
	}
	
	public void renderCase() {
		renderGroupObject(RadioPart.CASE.getLabel());
	}
	
	public void renderCover() {
		renderGroupObject(RadioPart.COVER.getLabel());
	}
	
	/**
	 * All five button groups are drawn in one call, in this order.
	 */
	public void renderButtons() {
		renderGroupObject(RadioPart.KNOP_PLAY.getLabel());
		renderGroupObject(RadioPart.KNOP_STOP.getLabel());
		renderGroupObject(RadioPart.KNOP_NEXT.getLabel());
		renderGroupObject(RadioPart.KNOP_PREVIOUS.getLabel());
		renderGroupObject(RadioPart.KNOP_GUI.getLabel());
	}
	
	public void renderAntenna() {
		renderGroupObject(RadioPart.ANTENNA.getLabel());
	}
	
	public static enum RadioPart {
		/**
		 * Labels must match group names in the OBJ file exactly. ModelRegistry also passes
		 * ANTENNA's label when registering the radio block model.
		 */
		CASE("radioCase"),
		COVER("cover"),
		BOX("radiobox"),
		BOX_BORDER("radiobox_rand"),
		ANTENNA("antenne"),
		KNOP_PLAY("knopPlay"),
		KNOP_STOP("knopStop"),
		KNOP_NEXT("knopVooruit"),
		KNOP_PREVIOUS("knopTerug"),
		KNOP_GUI("knopGui"),
		TEST("buttons_lower_2");
		
		private String label;
		
		private RadioPart(String label) {
			this.label = label;
		}

		public String getLabel() {
			return label;
		}
		
		/**
		 * Returns the first constant whose label equals the argument, or null when none matches. A
		 * null argument also gives null, because equals is called on the stored label.
		 */
		public static RadioPart fromLabel(String label) {
			for (RadioPart part : RadioPart.values()) {
				if (part.getLabel().equals(label)) {
					return part;
				}
			}
			return null;
		}
	}
}
