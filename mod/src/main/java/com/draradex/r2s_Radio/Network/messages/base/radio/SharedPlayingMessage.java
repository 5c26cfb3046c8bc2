/*
 * Syncs whether a radio tile's shared music is playing. The server applies the flag and forwards
 * the received message itself to nearby clients. If the radio is locked and the sender is not the
 * owner, nothing changes. Clients just store the flag on their tile copy.
 */
package com.draradex.r2s_Radio.Network.messages.base.radio;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SharedPlayingMessage extends TileEntityMessage<SharedPlayingMessage>
{
	public SharedPlayingMessage()
	{
		super();
	}
	
	public SharedPlayingMessage(SharedRadioTile callingFrom, boolean playing)
	{
		super(callingFrom);
		this.playing = playing;
	}
	
	/**
	 * Play state, sent as one byte on the wire.
	 */
	protected boolean playing;
	
	@Override
	public void getFromByteBuffer(ByteBuf bb) 
	{
		this.playing = bb.readBoolean();
	}

	@Override
	public void setToByteBuffer(ByteBuf bb) 
	{
		bb.writeBoolean(this.playing);
	}

	@Override
	public void processOnClient(SharedPlayingMessage message, WorldClient world, EntityPlayer player) 
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		// If there is no tile, or it is of another type, the update is dropped.
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile)tileEntity).setIsSharedMusicPlaying(message.playing);
		}
	}

	@Override
	public void processOnServer(SharedPlayingMessage message, WorldServer world, EntityPlayer player) 
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			SharedRadioTile radio = (SharedRadioTile) tileEntity;
			// When the radio is locked, only the player whose ID equals the owner ID may change
			// the state; otherwise any player may.
			if (radio.getIsSharedBlockLocked())
			{
				if (radio.getBlockOwnerID().equals(player.func_110124_au()))
				{
					radio.setIsSharedMusicPlaying(message.playing);
					// The received object is re-sent unchanged rather than rebuilt from the tile.
					RadioChannel.sendToNearby(message, player.field_70170_p);
				}
			}
			else
			{
				radio.setIsSharedMusicPlaying(message.playing);
				RadioChannel.sendToNearby(message, player.field_70170_p);
			}
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) 
	{
		this.processOnServer((SharedPlayingMessage) message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) 
	{
		this.processOnClient((SharedPlayingMessage) message, world, player);
	}
}
