/*
 * Client-side implementation of the proxy hooks. Lifecycle steps hand off to client setup and
 * post-init routines, and the GUI handler is registered for the mod instance. Player and data
 * directory lookups read fields of the object returned by Minecraft.func_71410_x. Version checking
 * runs on its own thread, and messages are registered for handling on the client side.
 */
package com.draradex.r2s_Radio.bib.Network.proxies;

import com.draradex.r2s_Radio.client.setup.ClientSetup;
import com.draradex.r2s_Radio.bib.Network.ClientMessage;
import com.draradex.r2s_Radio.bib.BibMod;
import com.draradex.r2s_Radio.bib.client.gui.GuiHandler;
import com.draradex.r2s_Radio.bib.VersionChecker;
import com.draradex.r2s_Radio.bib.init.ClientPostInit;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy	{	
	@Override
	public void preInit()
	{
		//Nothing to do on pre-init on the client
	}
	
	@Override
	public void init() 
	{
		ClientSetup.init();
	}

	@Override
	public void postInit() 
	{
		ClientPostInit.run();		
	}

	@Override
	public void registerGuiHandler() 
	{
		// Pairs a fresh GuiHandler with BibMod.instance so GUI open requests for this mod are
		// routed through it.
		NetworkRegistry.INSTANCE.registerGuiHandler(BibMod.instance, new GuiHandler());		
	}

	@Override
	public EntityPlayer getPlayerEntity()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}

	@Override
	public void initMusicPlayer(com.draradex.r2s_Radio.radio.Radio radio) 
	{
		radio.setMusicPlayer();
	}
	
	@Override
	public void startVersionCheck() 
	{
		// The checker is stored in the static field before its thread starts, so other code can
		// reach the same object while the check runs.
		BibMod.versionChecker = new VersionChecker();
		new Thread(BibMod.versionChecker, "Version Checking : r2s_radio").start();
	}

	@Override
	public void registerEventHandlers() 
	{
		// Two separate ClientEventHandler objects are registered, one on the FML bus and one on
		// the Forge bus, so any state they keep is not shared between the buses.
		FMLCommonHandler.instance().bus().register(new com.draradex.r2s_Radio.bib.events.ClientEventHandler());
		MinecraftForge.EVENT_BUS.register(new com.draradex.r2s_Radio.bib.events.ClientEventHandler());
	}

	@Override
	public File getDataDirectory()
	{
		return Minecraft.func_71410_x().field_71412_D;
	}

	@Override
	public void registerMessage(SimpleNetworkWrapper networkWrapper, int id) 
	{
		// ClientMessage acts as both handler and message type; Side.CLIENT registers it for
		// handling when received on the client.
		networkWrapper.registerMessage(ClientMessage.class, ClientMessage.class, id, Side.CLIENT);	
	}
}
