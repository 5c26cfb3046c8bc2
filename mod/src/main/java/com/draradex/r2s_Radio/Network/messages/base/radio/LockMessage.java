/*
 * Carries a radio's locked state. The server accepts a change only from the player whose ID equals
 * the tile's owner ID, updates the tile and sends the same message to nearby clients. Each client
 * then stores the flag on its own tile copy and, if a RadioGui is the open screen, tells it about
 * the change.
 */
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
	
	/**
	 * Sent as one byte on the wire; the other shared messages check the stored copy to decide
	 * whether a non-owner's change is applied.
	 */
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
	public void processOnClient(LockMessage message, WorldClient world, EntityPlayer player)
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		if (tileEntity instanceof SharedRadioTile)
		{
			((SharedRadioTile)tileEntity).setIsSharedBlockLocked(message.locked);
		}
		// The GUI is notified even when the tile lookup above failed, because this step does not
		// depend on it.
		GuiScreen currentScreen = R2SRadio.proxy.getMinecraft().field_71462_r;
		if (currentScreen != null && (currentScreen instanceof RadioGui))
		{
			((RadioGui) currentScreen).onGuiLockedOrUnlockedChanged(message.locked);
		}
	}

	@Override
	public void processOnServer(LockMessage message, WorldServer world, EntityPlayer player)
	{
		TileEntity tileEntity = message.getTileEntity(player.field_70170_p);
		// Non-owners are ignored silently: there is no state change and no broadcast.
		if (tileEntity instanceof SharedRadioTile && player.func_110124_au().equals(((SharedRadioTile)tileEntity).getBlockOwnerID()))
		{
			((SharedRadioTile)tileEntity).setIsSharedBlockLocked(message.locked);
			RadioChannel.sendToNearby(message, player.field_70170_p);
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) 
	{
		this.processOnServer((LockMessage) message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) 
	{
		this.processOnClient((LockMessage) message, world, player);
	}
}
