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
	public void processOnClient(SharedIndexMessage message, WorldClient wc, EntityPlayer pls)
	{
		GuiScreen c = Minecraft.func_71410_x().field_71462_r;
		if (c instanceof RadioGui)
		{
			((RadioGui) c).onGuiSharedPlayingIndexChanged(message.index);
		}
		TileEntity range = message.getTileEntity(pls.field_70170_p);
		if (range instanceof SharedRadioTile)
		{
			((SharedRadioTile)range).setSharedPlayingIndex(message.index);
		}
	}

	@Override
	public void processOnServer(SharedIndexMessage message, WorldServer server, EntityPlayer wp)
	{
		TileEntity thisT = message.getTileEntity(wp.field_70170_p);
		if (thisT instanceof SharedRadioTile)
		{
			((SharedRadioTile)thisT).setSharedPlayingIndex(message.index);
			RadioChannel.sendToNearby(new SharedIndexMessage((SharedRadioTile) thisT, message.index), wp.field_70170_p);
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer container, EntityPlayer player) 
	{
		this.processOnServer((SharedIndexMessage) message, container, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient container, EntityPlayer player) 
	{
		this.processOnClient((SharedIndexMessage) message, container, player);
	}
}
