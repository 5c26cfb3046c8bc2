/*
 * This message asks the server for the sender's list offset on a TileEntityLocalRadio, identified
 * only by the tile position. Both buffer methods are empty, so it carries no payload of its own.
 * On the server it finds the radio at that position in the sender's world and stores the offset
 * again. It then replies with an OffsetUpdateMessage carrying that offset. On the client it has no
 * effect.
 */
package com.draradex.r2s_Radio.Network.messages2;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class OffsetRequestMessage extends TileEntityMessage<OffsetRequestMessage> {
	/**
	 * Holds the radio found by the most recent replyOffsetOnServer call.
	 */
	TileEntityLocalRadio tileEntity;

	public OffsetRequestMessage() {}
	
	public OffsetRequestMessage(TileEntityLocalRadio tileEntity) {
		super(tileEntity);
	}
	
	public void getFromByteBuffer(ByteBuf buf) {}

	public void setToByteBuffer(ByteBuf buf) {}

	public void handleOffsetOnClient(OffsetRequestMessage message, WorldClient world, EntityPlayer player) {
		
	}

	public void replyOffsetOnServer(OffsetRequestMessage message, WorldServer world, EntityPlayer player) {
		if(player instanceof EntityPlayerMP) {
			// No reply is sent when the sender is not a server-side player, or when the position
			// holds no TileEntityLocalRadio.
			if(player.field_70170_p.func_175625_s(new BlockPos(message.x, message.y, message.z)) instanceof TileEntityLocalRadio) {
				this.tileEntity = (TileEntityLocalRadio)(player.field_70170_p.func_175625_s(new BlockPos(message.x, message.y, message.z)));
				// The offset sent is the one the tile already holds for this player, and the reply
				// goes only to this player.
				int offset = tileEntity.getEntityPlayerListOffset(player);
				tileEntity.setEntityPlayerListOffset(player, offset);
				RadioChannel.sendToPlayer(new OffsetUpdateMessage(tileEntity, offset), (EntityPlayerMP) player);
			}
		}
	}

	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
		replyOffsetOnServer((OffsetRequestMessage)message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
		handleOffsetOnClient((OffsetRequestMessage)message, world, player);
	}
}
