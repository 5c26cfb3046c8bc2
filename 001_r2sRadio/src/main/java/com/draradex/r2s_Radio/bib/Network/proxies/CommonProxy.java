/*
 * Side-specific proxy contract: subclasses supply player lookup, data directory, lifecycle hooks,
 * and GUI, event and message registration. Network setup is the one concrete step, shared through
 * initNetwork.
 */
package com.draradex.r2s_Radio.bib.Network.proxies;

import com.draradex.r2s_Radio.bib.Network.NetworkHandler;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import java.io.File;

import net.minecraft.entity.player.EntityPlayer;

public abstract class CommonProxy 
{
	//Returns a side-appropriate EntityPlayer
    public abstract EntityPlayer getPlayerEntity();
    public abstract File getDataDirectory();

    public abstract void preInit();
    public abstract void startVersionCheck();
    public abstract void registerEventHandlers();
    public abstract void init();
    public abstract void postInit();
    public abstract void registerGuiHandler();
	public abstract void initMusicPlayer(com.draradex.r2s_Radio.radio.Radio radio);
	/**
	 * The id is the SimpleNetworkWrapper discriminator, so each message registered on one wrapper
	 * needs a distinct value.
	 */
	public abstract void registerMessage(SimpleNetworkWrapper networkWrapper, int id);

	public void initNetwork() 
	{
		NetworkHandler.init();
	}
}
