/*
 * The client-side CommonProxy registers OBJ models, tile entity renderers, key bindings, the GUI
 * handler and a client event handler. It also exposes the client's player, config directory and
 * Minecraft object. getPlayer and getConfigDir both read fields of the object that getMinecraft
 * returns.
 */
package com.draradex.r2s_Radio.Network.proxies;

import com.draradex.r2s_Radio.bib.ClientHelper;
import com.draradex.r2s_Radio.bib.events.ClientEventHandler;
import com.draradex.r2s_Radio.bib.util.gui.handler.GuiHandler;
import com.draradex.r2s_Radio.bib.input.KeyBindings;
import com.draradex.r2s_Radio.client.setup.ModelRegistry;
import com.draradex.r2s_Radio.g.RadioTileEntity;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class ClientProxy extends CommonProxy {
	@Override
	public void preInit() {
	}

	@Override
	public void registerModels() {
		new ModelRegistry.ModelLoader("r2s_r").registerModels();
	}
	
	@Override
	public void registerRenderers() {
		// EmptyModelLoader.registerModels has an empty body, so this method adds only the renderer
		// bindings made by ModelLoader.registerRenderers. Models are registered in registerModels
		// above.
		ModelRegistry.EmptyModelLoader emptyModelLoader = new ModelRegistry.EmptyModelLoader("r2s_r");
		ModelRegistry.ModelLoader modelLoader = new ModelRegistry.ModelLoader("r2s_r");
		
		emptyModelLoader.registerModels();
		modelLoader.registerRenderers();
	}
	
	@Override
	public void registerKeyBindings() {
		KeyBindings.register();
	}

	@Override
	public void registerGuiHandler() {
		NetworkRegistry.INSTANCE.registerGuiHandler(ClientHelper.GUI_ID, new GuiHandler());
	}

	@Override
	public EntityPlayer getPlayer() {
		return getMinecraft().field_71439_g;
	}
	
	@Override
	public void setupTileEntity(RadioTileEntity te) {
		// Client-side setup of a RadioTileEntity consists only of calling setMusicPlayer on it.
		te.setMusicPlayer();
	}

	@Override
	public void registerEventHandlers() {
		MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
	}
	
	@Override
	public File getConfigDir() {
		return getMinecraft().field_71412_D;
	}
	
	@Override
	public Minecraft getMinecraft() {
		return Minecraft.func_71410_x();
	}
}
