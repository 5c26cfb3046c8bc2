/*
 * Passes "r2s Radio" to BaseTab, the same title RadioFallbackTab uses.
 */
package com.draradex.r2s_Radio.tab;

import com.draradex.r2s_core.lib.common.BaseTab;

public class RadioTab extends BaseTab
{

	public RadioTab()
	{
		super("r2s Radio");
	}

}
