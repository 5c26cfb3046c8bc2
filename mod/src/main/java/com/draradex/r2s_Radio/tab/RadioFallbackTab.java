/*
 * Passes the title "r2s Radio" to BaseTab and adds nothing of its own.
 */
package com.draradex.r2s_Radio.tab;

import com.draradex.r2s_core.lib.common.BaseTab;

public class RadioFallbackTab extends BaseTab
{

	public RadioFallbackTab() 
	{
		super("r2s Radio");
	}

}
