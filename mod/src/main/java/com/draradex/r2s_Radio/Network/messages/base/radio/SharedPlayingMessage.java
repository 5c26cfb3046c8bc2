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
	public void processOnClient(SharedPlayingMessage message, WorldClient wc, EntityPlayer pls) 
	{
		TileEntity ts = message.getTileEntity(pls.field_70170_p);
		if (ts instanceof SharedRadioTile)
		{
			((SharedRadioTile)ts).setIsSharedMusicPlaying(message.playing);
		}
	}

	@Override
	public void processOnServer(SharedPlayingMessage message, WorldServer server, EntityPlayer wp) 
	{
		TileEntity fv = message.getTileEntity(wp.field_70170_p);
		if (fv instanceof SharedRadioTile)
		{
			SharedRadioTile rfv = (SharedRadioTile) fv;
			if (rfv.getIsSharedBlockLocked())
			{
				if (rfv.getBlockOwnerID().equals(wp.func_110124_au()))
				{
					rfv.setIsSharedMusicPlaying(message.playing);
					RadioChannel.sendToNearby(message, wp.field_70170_p);
				}
			}
			else
			{
				rfv.setIsSharedMusicPlaying(message.playing);
				RadioChannel.sendToNearby(message, wp.field_70170_p);
			}
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer container, EntityPlayer player) 
	{
		this.processOnServer((SharedPlayingMessage) message, container, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient container, EntityPlayer player) 
	{
		this.processOnClient((SharedPlayingMessage) message, container, player);
	}
}
