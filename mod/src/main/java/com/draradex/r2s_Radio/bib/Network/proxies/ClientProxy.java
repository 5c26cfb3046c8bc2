/*
 * Client-side versions of the proxy lifecycle hooks: preInit starts a background version check,
 * and later hooks register sounds, renderers, the GUI handler, event handlers and RadioMessage for
 * client handling. It also supplies the client player and config directory from the running
 * Minecraft instance.
 */
package com.draradex.r2s_Radio.bib.Network.proxies;

import com.draradex.r2s_Radio.client.sound.SoundRegistry;
import com.draradex.r2s_Radio.bib.Network.RadioMessage;
import com.draradex.r2s_Radio.bib.Constants;
import com.draradex.r2s_Radio.bib.gui.handler.RadioGuiHandler;
import com.draradex.r2s_Radio.bib.VersionChecker;
import com.draradex.r2s_Radio.bib.event.EventHandler;
import com.draradex.r2s_Radio.bib.render.RendererRegistry;
import com.draradex.r2s_Radio.config.RadioConfig;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;

public class ClientProxy extends CommonProxy {
	
	@Override
	public void init() {
	}
	
	@Override
	public void postInit() {
		SoundRegistry.register();
	}

	@Override
	public void registerRenderers() {
		RendererRegistry.register();
	}

	@Override
	public void registerEvents() {
		NetworkRegistry.INSTANCE.registerGuiHandler(Constants.GUI_ID, new RadioGuiHandler());
	}

	@Override
	public EntityPlayer getClientPlayer() {
		return Minecraft.func_71410_x().field_71439_g;
	}

	@Override
	public void setConfig(RadioConfig config) {
		config.setMusicPlayer();
	}

	@Override
	public void preInit() {
		// Version check runs in its own thread
		Constants.versionChecker = new VersionChecker();
		// The checker is stored in Constants before its thread starts, so other code can reach it
		// while the check runs without holding up startup.
		new Thread(Constants.versionChecker, "Version Checking : r2s_radio").start();
	}

	@Override
	public void registerKeyBindings() {
		FMLCommonHandler.instance().bus().register(new EventHandler());
		// Each bus gets its own EventHandler instance, so the two registrations share no instance
		// state.
		MinecraftForge.EVENT_BUS.register(new EventHandler());
	}

	@Override
	public File getConfigDirectory() {
		return Minecraft.func_71410_x().field_71412_D;
	}

	@Override
	public void registerMessages(SimpleNetworkWrapper wrapper, int id) {
		// RadioMessage serves as both handler and message class, and id is its discriminator on
		// this wrapper, so it must not repeat.
		wrapper.registerMessage(RadioMessage.class, RadioMessage.class, id, Side.CLIENT);
	}
}
