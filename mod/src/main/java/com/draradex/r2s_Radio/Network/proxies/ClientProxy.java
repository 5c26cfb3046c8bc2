/*
 * Client-side implementation of the CommonProxy hooks. It registers models, tile renderers, key
 * bindings, the GUI handler and the player event handler. It also gives other code access to the
 * client's Minecraft instance, player and data directory. Each registration hook builds its own
 * objects and keeps no state between calls.
 */
package com.draradex.r2s_Radio.Network.proxies;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.event.PlayerEventHandler;
import com.draradex.r2s_Radio.gui2.RadioGuiHandler;
import com.draradex.r2s_Radio.bib.input.KeyBindings;
import com.draradex.r2s_Radio.client.render.RadioClientRegistry.ClientModelRegistry;
import com.draradex.r2s_Radio.client.render.RadioClientRegistry.CommonModelRegistry;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class ClientProxy extends CommonProxy
{	
	/**
	 * Nothing needs to be prepared on the client before the other hooks run.
	 */
	@Override
    public void preInit()
    {
        
    }

	@Override
	public void registerModels() 
	{		
		// A fresh registry for the "r2s_r" domain is built on each call, so no registry instance
		// is kept between this hook and registerRenderers.
		new ClientModelRegistry("r2s_r").registerModels();
	}
	
	@Override
	public void registerRenderers() 
	{
		// Both registries use the "r2s_r" domain. The common one registers nothing, so only the
		// tile renderers bound through clientRegistry take effect here.
		CommonModelRegistry commonRegistry = new CommonModelRegistry("r2s_r");
		ClientModelRegistry clientRegistry = new ClientModelRegistry("r2s_r");
		
		commonRegistry.registerModels();
		clientRegistry.registerRenderers();
	}
	
	@Override
    public void registerNetwork()
    {
		// On the client this hook only registers key bindings; nothing here sets up network
		// channels.
		KeyBindings.registerKeys();
    }
	
	@Override
	public void registerGuis()
	{
		// The handler is tied to R2SRadio.instance, so GUI ids opened for this mod resolve through
		// RadioGuiHandler.
		NetworkRegistry.INSTANCE.registerGuiHandler(R2SRadio.instance, new RadioGuiHandler());
	}
	
	@Override
	public void registerEventHandlers()
	{
        MinecraftForge.EVENT_BUS.register(new PlayerEventHandler());
	}
	
	@Override
	public EntityPlayer getClientPlayer() 
	{
		// The player and the data directory both come from getMinecraft(), so all three accessors
		// read the same instance.
		return getMinecraft().field_71439_g;
	}
	
	@Override
	public void setupMusicPlayer(SharedRadioTile tile)
	{
		// The client proxy gives the tile its music player; the tile does the actual setup.
		tile.setMusicPlayer();
	}

	@Override
	public File getDataDirectory() 
	{
		return getMinecraft().field_71412_D;
	}

	@Override
	public Minecraft getMinecraft() 
	{
		return Minecraft.func_71410_x();
	}
}
