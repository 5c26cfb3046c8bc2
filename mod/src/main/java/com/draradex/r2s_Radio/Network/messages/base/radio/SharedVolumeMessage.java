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
	public void processOnClient(SharedVolumeMessage message, WorldClient wc, EntityPlayer pls)
	{
		TileEntity cf = message.getTileEntity(pls.field_70170_p);
		if (cf instanceof SharedRadioTile)
		{
			((SharedRadioTile)cf).handleClientSharedVolume(message.volume);
		}
	}

	@Override
	public void processOnServer(SharedVolumeMessage message, WorldServer wc, EntityPlayer p)
	{
		TileEntity _tse = message.getTileEntity(p.field_70170_p);
		if (_tse instanceof SharedRadioTile)
		{
			((SharedRadioTile)_tse).handleServerSharedVolume(p, message.volume);
			RadioChannel.sendToNearby(new SharedVolumeMessage((SharedRadioTile)_tse, ((SharedRadioTile)_tse).getSharedVolume()), p.field_70170_p);
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer container, EntityPlayer player) 
	{
		this.processOnServer((SharedVolumeMessage) message, container, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient container, EntityPlayer player) 
	{
		this.processOnClient((SharedVolumeMessage) message, container, player);
	}
}
