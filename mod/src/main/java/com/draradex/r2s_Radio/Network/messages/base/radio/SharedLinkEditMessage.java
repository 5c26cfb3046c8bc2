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
	
	public SharedLinkEditMessage(SharedRadioTile callFrom, String name, String url, String newName)
	{
		super(callFrom);
		this.name = name;
		this.newName = newName;
		this.url = url;
	}
	
	protected String name;
	protected String url;
	protected String newName;
	
	@Override
	public void getFromByteBuffer(ByteBuf bb) 
	{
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
	public void processOnClient(SharedLinkEditMessage message, WorldClient wc, EntityPlayer pls)
	{
		GuiScreen gsc = Minecraft.func_71410_x().field_71462_r;
		if (gsc instanceof RadioGui)
		{
		}
		TileEntity tse = message.getTileEntity(pls.field_70170_p);
		if (tse instanceof SharedRadioTile)
		{
			((SharedRadioTile) tse).editFromSharedLinks(pls, message.name, message.url, message.newName, ContainerFormat.fromString(message.newName));
		}
	}

	@Override
	public void processOnServer(SharedLinkEditMessage message, WorldServer server, EntityPlayer wp)
	{
		TileEntity thisT = message.getTileEntity(wp.field_70170_p);
		if (thisT instanceof SharedRadioTile)
		{
			SharedRadioTile tse = (SharedRadioTile) thisT;
			SharedLinkEditMessage addMsg = new SharedLinkEditMessage((SharedRadioTile) thisT, message.name, message.url, message.newName);
			if (tse.getIsSharedBlockLocked())
			{
				if (tse.getBlockOwnerID().equals(wp.func_110124_au()))
				{
					tse.editFromSharedLinks(wp, message.name, message.url, message.newName, ContainerFormat.fromString(message.newName));
					RadioChannel.sendToNearby(addMsg, wp.field_70170_p);
				}
			}
			else
			{
				tse.editFromSharedLinks(wp, message.name, message.url, message.newName, ContainerFormat.fromString(message.newName));
				RadioChannel.sendToNearby(addMsg, wp.field_70170_p);
			}
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer container, EntityPlayer player) 
	{
		this.processOnServer((SharedLinkEditMessage) message, container, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient container, EntityPlayer player) 
	{
		this.processOnClient((SharedLinkEditMessage) message, container, player);
	}
}
