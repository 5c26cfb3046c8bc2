/*
 * Syncs a radio tile's list-type flag between client and server as a single boolean tied to a tile
 * entity. Each side looks up the tile from the player's world, checks that it is a SharedRadioTile
 * and passes the flag to the matching handler. Nothing is re-sent from here.
 */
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
	
	/**
	 * The only field this class puts on the wire, written as one byte with writeBoolean.
	 */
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
	public void processOnClient(ListTypeMessage message, WorldClient world, EntityPlayer player)
	{
		// A missing tile, or one of another type, fails the instanceof test and the message is
		// dropped.
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile) (tileEntity)).handleClientActiveListType(player, message.listType);
		}
	}

	@Override
	public void processOnServer(ListTypeMessage message, WorldServer world, EntityPlayer player)
	{
		// The server handler gets only the flag, while the client handler also receives the
		// player.
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile) (tileEntity)).handleServerActiveListType(message.listType);
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) 
	{
		processOnServer((ListTypeMessage) message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) 
	{
		processOnClient((ListTypeMessage) message, world, player);
	}
}
