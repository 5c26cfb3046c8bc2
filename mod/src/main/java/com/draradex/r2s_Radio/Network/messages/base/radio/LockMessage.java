package com.draradex.r2s_Radio.Network.messages.base.radio;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class LockMessage extends TileEntityMessage<LockMessage>
{
	public LockMessage()
	{
		super();
	}
	
	public LockMessage(SharedRadioTile callFrom, boolean locked)
	{
		super(callFrom);
		this.locked = locked;
	}
	
	protected boolean locked;
	
	@Override
	public void getFromByteBuffer(ByteBuf bb) 
	{
		this.locked = bb.readBoolean();
	}

	@Override
	public void setToByteBuffer(ByteBuf bb) 
	{
		bb.writeBoolean(this.locked);
	}

	@Override
	public void processOnClient(LockMessage message, WorldClient wc, EntityPlayer pls)
	{
		TileEntity ts = message.getTileEntity(pls.field_70170_p);
		if (ts instanceof SharedRadioTile)
		{
			((SharedRadioTile)ts).setIsSharedBlockLocked(message.locked);
		}
		GuiScreen gca = R2SRadio.proxy.getMinecraft().field_71462_r;
		if (gca != null && (gca instanceof RadioGui))
		{
			((RadioGui) gca).onGuiLockedOrUnlockedChanged(message.locked);
		}
	}

	@Override
	public void processOnServer(LockMessage message, WorldServer server, EntityPlayer wp)
	{
		TileEntity tse = message.getTileEntity(wp.field_70170_p);
		if (tse instanceof SharedRadioTile && wp.func_110124_au().equals(((SharedRadioTile)tse).getBlockOwnerID()))
		{
			((SharedRadioTile)tse).setIsSharedBlockLocked(message.locked);
			RadioChannel.sendToNearby(message, wp.field_70170_p);
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer container, EntityPlayer player) 
	{
		this.processOnServer((LockMessage) message, container, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient container, EntityPlayer player) 
	{
		this.processOnClient((LockMessage) message, container, player);
	}
}
