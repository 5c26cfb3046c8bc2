package com.draradex.r2s_Radio.Network.messages2;

import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/**
 * This is the reply to OffsetRequestMessage, carrying one int offset as its own payload. On the
 * client it sets the receiving player's list offset on the TileEntityLocalRadio at the message
 * position. On the server it does nothing.
 */
public class OffsetUpdateMessage extends TileEntityMessage<OffsetUpdateMessage> {
	protected int offset;

	public OffsetUpdateMessage() {}
	
	public OffsetUpdateMessage(TileEntityLocalRadio tileEntity, int offset) {
		super(tileEntity);
		this.offset = offset;
	}
	
	@Override
	public void getFromByteBuffer(ByteBuf buf) {
		// This must read exactly what setToByteBuffer writes: one int.
		offset = buf.readInt();
	}

	@Override
	public void setToByteBuffer(ByteBuf buf) {
		buf.writeInt(offset);
	}

	/**
	 * Unlike the server handlers, this casts without an instanceof check, so it expects the
	 * position to hold a TileEntityLocalRadio.
	 */
	public void applyOffsetOnClient(OffsetUpdateMessage message, WorldClient world, EntityPlayer player) {
		((TileEntityLocalRadio) message.getTileEntity(player.field_70170_p)).setEntityPlayerListOffset(player, message.offset);
	}
	
	public void applyOffsetOnServer(OffsetUpdateMessage message, WorldServer world, EntityPlayer player) {}

	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
		applyOffsetOnServer((OffsetUpdateMessage)message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
		applyOffsetOnClient((OffsetUpdateMessage)message, world, player);
	}
}
