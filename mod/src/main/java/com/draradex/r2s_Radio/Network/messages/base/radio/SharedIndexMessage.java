/*
 * Syncs the shared playing index of a radio tile. The server stores the index on its tile and
 * sends a fresh message with the same index to nearby clients, without checking the lock or the
 * owner. Clients update an open RadioGui before setting the index on their tile copy.
 */
package com.draradex.r2s_Radio.Network.messages.base.radio;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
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
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SharedIndexMessage extends TileEntityMessage<SharedIndexMessage>
{
	public SharedIndexMessage()
	{
		
	}

	public SharedIndexMessage(SharedRadioTile callFrom, int index)
	{
		super(callFrom);
		this.index = index;
	}
	
	/**
	 * Playlist position, sent as one 4-byte int and passed on unchanged by both sides.
	 */
	protected int index;
	
	@Override
	public void getFromByteBuffer(ByteBuf bb) 
	{
		this.index = bb.readInt();
	}

	@Override
	public void setToByteBuffer(ByteBuf bb) 
	{
		bb.writeInt(this.index);
	}

	@Override
	public void processOnClient(SharedIndexMessage message, WorldClient world, EntityPlayer player)
	{
		GuiScreen currentScreen = Minecraft.func_71410_x().field_71462_r;
		// The GUI update does not depend on the tile lookup below succeeding.
		if (currentScreen instanceof RadioGui)
		{
			((RadioGui) currentScreen).onGuiSharedPlayingIndexChanged(message.index);
		}
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile)tileEntity).setSharedPlayingIndex(message.index);
		}
	}

	@Override
	public void processOnServer(SharedIndexMessage message, WorldServer world, EntityPlayer player)
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		// Anything other than a SharedRadioTile, including no tile at all, ends handling with no
		// broadcast.
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile)tileEntity).setSharedPlayingIndex(message.index);
			// A new message is built from the resolved tile and index rather than re-sending the
			// received object.
			RadioChannel.sendToNearby(new SharedIndexMessage((SharedRadioTile) tileEntity, message.index), player.field_70170_p);
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) 
	{
		this.processOnServer((SharedIndexMessage) message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) 
	{
		this.processOnClient((SharedIndexMessage) message, world, player);
	}
}
