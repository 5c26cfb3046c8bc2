package com.draradex.r2s_Radio.Network.messages.base.radio;

import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class ListTypeMessage extends TileEntityMessage<ListTypeMessage>
{
	public ListTypeMessage()
	{
		super();
	}
	
	public ListTypeMessage(SharedRadioTile from, boolean listType)
	{
		super(from);
		this.listType = listType;
	}
	
	protected boolean listType;
	
	@Override
	public void getFromByteBuffer(ByteBuf bb) 
	{
		this.listType = bb.readBoolean();
	}

	@Override
	public void setToByteBuffer(ByteBuf bb) 
	{
		bb.writeBoolean(listType);
	}

	@Override
	public void processOnClient(ListTypeMessage message, WorldClient wc, EntityPlayer p)
	{
		TileEntity ts = message.getTileEntity(p.field_70170_p);
		if (ts instanceof SharedRadioTile)
		{
			((SharedRadioTile) (ts)).handleClientActiveListType(p, message.listType);
		}
	}

	@Override
	public void processOnServer(ListTypeMessage message, WorldServer wc, EntityPlayer p)
	{
		TileEntity sd = message.getTileEntity(p.field_70170_p);
		if (sd instanceof SharedRadioTile)
		{
			((SharedRadioTile) (sd)).handleServerActiveListType(message.listType);
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer container, EntityPlayer player) 
	{
		processOnServer((ListTypeMessage) message, container, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient container, EntityPlayer player) 
	{
		processOnClient((ListTypeMessage) message, container, player);
	}
}
