/*
 * Radio button that shows as on whenever radioData.tekenVolumeRegeling is true and otherwise falls
 * back to the ID-based state of RadioButton, so it needs the constructor that sets radioData.
 */
package com.draradex.r2s_Radio.bib.util.gui.handler.button;

import com.draradex.r2s_Radio.client.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

public class VolumeButton extends RadioButton {

    public VolumeButton(int buttonId, int x, int y, int width,
                      int height, String text, SharedRadioTile radio, RadioGui gui) {
        super(buttonId, x, y, width, height, text, radio, gui);
    }
    
    @Override
	protected boolean getButtonState(){
    	super.getButtonState();
		return radioData.tekenVolumeRegeling || super.getButtonState();
	}


}
