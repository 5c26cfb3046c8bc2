/*
 * Syncs a radio tile's shared volume. The server passes the requested value and the sender to the
 * tile's handler, then broadcasts the tile's stored volume to nearby clients, with no lock check
 * here. Clients apply the value through their own handler.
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

public class SharedVolumeMessage extends TileEntityMessage<SharedVolumeMessage>
{
	public SharedVolumeMessage()
	{
		super();
	}
	
	public SharedVolumeMessage(SharedRadioTile callFrom, int volume)
	{
		super(callFrom);
		this.volume = volume;
	}
	
	/**
	 * Volume level, sent as one 4-byte int in both directions.
	 */
	protected int volume;
	
	@Override
	public void getFromByteBuffer(ByteBuf bb) 
	{
		this.volume = bb.readInt();
	}

	@Override
	public void setToByteBuffer(ByteBuf bb) 
	{
		bb.writeInt(this.volume);
	}

	@Override
	public void processOnClient(SharedVolumeMessage message, WorldClient world, EntityPlayer player)
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile)tileEntity).handleClientSharedVolume(message.volume);
		}
	}

	@Override
	public void processOnServer(SharedVolumeMessage message, WorldServer world, EntityPlayer player)
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile)tileEntity).handleServerSharedVolume(player, message.volume);
			// Broadcasts getSharedVolume() rather than the requested value, so clients receive
			// what the tile holds after the handler ran. For example, if the tile stored 80 when
			// 120 was asked, clients get 80.
			RadioChannel.sendToNearby(new SharedVolumeMessage((SharedRadioTile)tileEntity, ((SharedRadioTile)tileEntity).getSharedVolume()), player.field_70170_p);
		}
	}

	/**
	 * The cast assumes only this message type is routed here; any other IMessage would throw
	 * ClassCastException.
	 */
	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) 
	{
		this.processOnServer((SharedVolumeMessage) message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) 
	{
		this.processOnClient((SharedVolumeMessage) message, world, player);
	}
}
