/*
 * Makes a RadioButton whose state is forced on while the tile's tekenVolumeRegeling flag is set
 * and otherwise falls back to the state chosen by button id.
 */
package com.draradex.r2s_Radio.gui.button;

import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

public class RadioVolumeButton extends RadioButton 
{
	public RadioVolumeButton(int id, int x, int y, int width, int height, String name, SharedRadioTile tile, RadioGui gui) 
	{
		
		super(id, x, y, width, height, name, tile, gui);
	}
		
	@Override
	protected boolean getButtonState()
	{		
		super.getButtonState();
		boolean state;
		// This reads tile directly, so the tile passed to the constructor must not be null.
		if(tile.tekenVolumeRegeling)
			state = true;
		else
			state = super.getButtonState();
		
		return state;
	}

}
