/*
 * Adds a named link to a radio tile's shared list. Both sides derive a ContainerFormat from the
 * URL string via ContainerFormat.fromString. The server wraps the name, URL and format in a
 * SharedLinksMessage and passes it, with the same values, to the tile's server handler. The client
 * hands the values, with the player, to the tile's client handler.
 */
package com.draradex.r2s_Radio.Network.messages.base.radio;

import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SharedLinkAddMessage extends TileEntityMessage<SharedLinkAddMessage>
{
	/**
	 * Display name for the link, written before the URL.
	 */
	protected String name;
	protected String url;
	
	public SharedLinkAddMessage()
	{
		super();
	}
	
	public SharedLinkAddMessage(SharedRadioTile callingFrom, String name, String url)
	{
		super(callingFrom);
		this.name = name;
		this.url = url;
	}
	
	public void getFromByteBuffer(ByteBuf bb) 
	{
		// Strings are read in the order they were written: name, then URL.
		this.name = ByteBufUtils.readUTF8String(bb);
		this.url = ByteBufUtils.readUTF8String(bb);
	}

	public void setToByteBuffer(ByteBuf bb) 
	{
		ByteBufUtils.writeUTF8String(bb, name);
		ByteBufUtils.writeUTF8String(bb, url);
	}

	@Override
	public void processOnClient(SharedLinkAddMessage message, WorldClient world, EntityPlayer player)
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		// The client recomputes the format from the URL instead of receiving it, so both sides
		// must map the same string to the same format.
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile) (tileEntity)).handleClientSharedLinks(player, message.name, message.url, ContainerFormat.fromString(message.url));
		}
	}

	@Override
	public void processOnServer(SharedLinkAddMessage message, WorldServer world, EntityPlayer player)
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			// The format is computed once and shared by the new message and the handler call, so
			// both see the same value.
			ContainerFormat format = ContainerFormat.fromString(message.url);
			((SharedRadioTile) (tileEntity)).handleServerSharedLinks(new SharedLinksMessage((SharedRadioTile) tileEntity, message.name, message.url, format), message.name, message.url, format);
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) 
	{
		this.processOnServer((SharedLinkAddMessage) message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) 
	{
		this.processOnClient((SharedLinkAddMessage) message, world, player);
	}
}
