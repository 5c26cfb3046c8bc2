/*
 * Reacts to Forge connection, login and world-join events to keep RadioState in step with the
 * player's session. RadioState.loggedOut is set true on a server-side logout and on a client
 * disconnect, and false on a server-side login. A client connection also starts the radio for the
 * client player, and a player joining a world records its dimension. Several handlers are
 * registered but have empty bodies.
 */
package com.draradex.r2s_Radio.bib.event;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.tile.TileEntityRadio;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class PlayerEventHandler {

	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event) {

	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
	}

	@SubscribeEvent
	public void onEntityJoinWorld(EntityJoinWorldEvent event) {
		// Only a player joining a world with field_72995_K set updates the dimension, and only
		// when the id differs. For example, moving from dimension 0 to -1 stores -1, while
		// rejoining -1 leaves the value unchanged.
		if (event.getWorld().field_72995_K && event.getEntity() instanceof EntityPlayer) {

			// remember the dimension the client player joined
			if (RadioState.dimension != event.getWorld().field_73011_w.func_186058_p()) RadioState.dimension = event.getWorld().field_73011_w.func_186058_p();
			else return;
		}
	}

	@SubscribeEvent
	public void onClientConnected(FMLNetworkEvent.ClientConnectedToServerEvent event) {
		R2SRadio.logger.log("Player logged in");
	}

	@SubscribeEvent
	public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		// Fires on the server, as onPlayerLoggedIn does, so both test the server world.
		if (!event.player.field_70170_p.field_72995_K) {
			// Set only when the player's world has field_72995_K clear; onPlayerLoggedIn clears
			// the flag under the same test.
			RadioState.loggedOut = true;
			R2SRadio.logger.log("testinglogout");
		}
	}

	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (!event.player.field_70170_p.field_72995_K){
			RadioState.loggedOut = false;
			R2SRadio.logger.log("testinglogedin " + event.player + event.player.field_70170_p);
		}
	}
	
	@SubscribeEvent
	public void onClientConnectedStartRadio(FMLNetworkEvent.ClientConnectedToServerEvent event) {
		// A new TileEntityRadio, not placed in any world, is built only to call
		// onPlayerLogInClientSide with the player the proxy reports. onClientConnected listens to
		// this same event.
		new TileEntityRadio().onPlayerLogInClientSide(R2SRadio.proxy.getClientPlayer());
	}

	@SubscribeEvent
	public void onClientDisconnected(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
		R2SRadio.logger.log("testing disconected from server");
		// Mirrors onPlayerLoggedOut on the client side, so the flag becomes true whether the
		// server sees a logout or the client loses its connection.
		RadioState.loggedOut = true;
	}

	@SubscribeEvent
	public void onServerConnected(FMLNetworkEvent.ServerConnectionFromClientEvent event) {
		
	}

	@SubscribeEvent
	public void onServerDisconnected(FMLNetworkEvent.ServerDisconnectionFromClientEvent event) {
		
	}

}
