/*
 * The server side of the proxy: the model and renderer hooks and setupMusicPlayer do nothing, and
 * the client accessors return null, so the inherited registerTile leaves each radio tile without a
 * music player and getPlayer yields null.
 */
package com.draradex.r2s_Radio.Network.proxies;

import com.draradex.r2s_Radio.tile.SharedRadioTile;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Dedicated server side: no models, renderers, client player or music player.
 */
public class ServerProxy extends CommonProxy {
	@Override
	public void registerModels() {}

	@Override
	public void registerRenderers() {}

	@Override
	public Minecraft getMinecraft() {
		return null;
	}

	@Override
	public EntityPlayer getClientPlayer() {
		return null;
	}

	@Override
	public void setupMusicPlayer(SharedRadioTile tile) {}

	@Override
	public File getDataDirectory() {
		// The data directory is the process's working directory.
		return new File(".");
	}
}
