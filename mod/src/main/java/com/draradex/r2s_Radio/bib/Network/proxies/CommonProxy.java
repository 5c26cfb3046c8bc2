/*
 * Declares the side-specific hooks (lifecycle stages, renderers, events, key bindings, config,
 * message registration) that concrete proxies must supply, while network setup is shared code that
 * simply calls NetworkHelper.init().
 */
package com.draradex.r2s_Radio.bib.Network.proxies;

import com.draradex.r2s_Radio.bib.Network.NetworkHelper;
import com.draradex.r2s_Radio.config.RadioConfig;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;

public abstract class CommonProxy
{
	public abstract void preInit();
	public abstract void init();
	public abstract void postInit();
	public abstract void registerRenderers();
	public abstract void registerEvents();
	public abstract EntityPlayer getClientPlayer();
	public abstract void setConfig(RadioConfig radioConfig);
	public abstract void registerKeyBindings();
	public abstract File getConfigDirectory();
	public abstract void registerMessages(SimpleNetworkWrapper wrapper, int id);
	/**
	 * Not abstract, so every subclass inherits this single call unless it overrides it.
	 */
	public void registerNetwork()
	{
		NetworkHelper.init();
	}
}
