package com.draradex.r2s_Radio.Network.proxies;

import com.draradex.r2s_Radio.tile.SharedRadioTile;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The steps R2SRadio calls on the proxy. Tile entities, network, GUI handler and event handlers are
 * set up once on both sides by bib.registry.TileRegistry and bib.setup.*, so their steps here do
 * nothing; the sides add only their own work.
 */
public abstract class CommonProxy {
	public void preInit() {}
	public void registerEvents() {}
	public void registerTileEntities() {}
	public void registerNetwork() {}
	public void registerGuiHandler() {}
	public void registerKeyBindings() {}
	public void registerGuis() {}
	public void registerEventHandlers() {}

	public abstract void registerModels();
	public abstract void registerRenderers();
	public abstract Minecraft getMinecraft();
	public abstract EntityPlayer getClientPlayer();
	public abstract void setupMusicPlayer(SharedRadioTile tile);
	public abstract File getDataDirectory();

	public EntityPlayer getPlayer() {
		return getClientPlayer();
	}

	/** Every new radio tile comes here; only the client gives it a music player. */
	public void registerTile(SharedRadioTile tile) {
		setupMusicPlayer(tile);
	}
}
