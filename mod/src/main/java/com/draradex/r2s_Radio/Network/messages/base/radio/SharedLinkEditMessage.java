/*
 * Changes a link in a radio tile's shared list, identified by its current name and URL. The server
 * applies the edit and sends a rebuilt message to nearby clients. When the radio is locked, the
 * server does both only for the owner. Clients apply the same edit to their tile copy through
 * editFromSharedLinks.
 */
package com.draradex.r2s_Radio.Network.messages.base.radio;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SharedLinkEditMessage extends TileEntityMessage<SharedLinkEditMessage>
{
	public SharedLinkEditMessage()
	{
		super();
	}
	
	/**
	 * The argument order is name, url, newName, while the fields and the wire use a different
	 * order; keep call sites on this order.
	 */
	public SharedLinkEditMessage(SharedRadioTile callFrom, String name, String url, String newName)
	{
		super(callFrom);
		this.name = name;
		this.newName = newName;
		this.url = url;
	}
	
	protected String name;
	protected String url;
	/**
	 * The replacement name, which is also the string the ContainerFormat is derived from on both
	 * sides.
	 */
	protected String newName;
	
	@Override
	public void getFromByteBuffer(ByteBuf bb) 
	{
		// The wire order is newName, name, url; the reader must match setToByteBuffer exactly or
		// the strings land in the wrong fields.
		this.newName = ByteBufUtils.readUTF8String(bb);
		this.name = ByteBufUtils.readUTF8String(bb);
		this.url = ByteBufUtils.readUTF8String(bb);
	}

	@Override
	public void setToByteBuffer(ByteBuf bb) 
	{
		ByteBufUtils.writeUTF8String(bb, this.newName);
		ByteBufUtils.writeUTF8String(bb, this.name);
		ByteBufUtils.writeUTF8String(bb, this.url);
	}

	@Override
	public void processOnClient(SharedLinkEditMessage message, WorldClient world, EntityPlayer player)
	{
		GuiScreen currentScreen = Minecraft.func_71410_x().field_71462_r;
		// An open RadioGui is detected but gets no callback here; only the tile is updated.
		if (currentScreen instanceof RadioGui)
		{
		}
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile) tileEntity).editFromSharedLinks(player, message.name, message.url, message.newName, ContainerFormat.fromString(message.newName));
		}
	}

	@Override
	public void processOnServer(SharedLinkEditMessage message, WorldServer world, EntityPlayer player)
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			SharedRadioTile radio = (SharedRadioTile) tileEntity;
			// Built before the lock check so that both branches broadcast the same object.
			SharedLinkEditMessage editMessage = new SharedLinkEditMessage((SharedRadioTile) tileEntity, message.name, message.url, message.newName);
			// When the radio is locked, a non-owner's edit is neither applied on the server nor
			// broadcast.
			if (radio.getIsSharedBlockLocked())
			{
				if (radio.getBlockOwnerID().equals(player.func_110124_au()))
				{
					radio.editFromSharedLinks(player, message.name, message.url, message.newName, ContainerFormat.fromString(message.newName));
					RadioChannel.sendToNearby(editMessage, player.field_70170_p);
				}
			}
			else
			{
				radio.editFromSharedLinks(player, message.name, message.url, message.newName, ContainerFormat.fromString(message.newName));
				RadioChannel.sendToNearby(editMessage, player.field_70170_p);
			}
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) 
	{
		this.processOnServer((SharedLinkEditMessage) message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) 
	{
		this.processOnClient((SharedLinkEditMessage) message, world, player);
	}
}
