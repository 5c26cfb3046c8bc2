/*
 * The client sends this message to set its own list offset on a TileEntityLocalRadio, with one int
 * as its payload. On the server, the handler checks the sender and its range, then looks up the
 * radio at the message position. It sets that tile's stored position to the same coordinates and
 * then stores the offset for the player. The client handler does nothing.
 */
package com.draradex.r2s_Radio.Network.messages2;

import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SetOffsetMessage extends TileEntityMessage<SetOffsetMessage> {
	protected int offset;
	
	public SetOffsetMessage() {}

	public SetOffsetMessage(TileEntityLocalRadio tileEntity, int offset) {
		super(tileEntity);
		this.offset = offset;
	}
	
	@Override
	public void getFromByteBuffer(ByteBuf buf) {
		offset = buf.readInt();
	}

	@Override
	public void setToByteBuffer(ByteBuf buf) {
		buf.writeInt(offset);
	}
	
	public void applyOffsetOnClient(SetOffsetMessage message, WorldClient world, EntityPlayer player) {
		
	}

	public void applyOffsetOnServer(SetOffsetMessage message, WorldServer world, EntityPlayer player) {
		// Only server-side player entities within 64 blocks of the position (the range of
		// RadioChannel.sendToNearby) are handled. A block that is not a TileEntityLocalRadio is ignored.
		if(player instanceof EntityPlayerMP && player.func_70092_e(message.x + 0.5D, message.y + 0.5D, message.z + 0.5D) <= 64.0D * 64.0D) {
			if(player.field_70170_p.func_175625_s(new BlockPos(message.x, message.y, message.z)) instanceof TileEntityLocalRadio) {
				TileEntityLocalRadio tileEntity = (TileEntityLocalRadio) player.field_70170_p.func_175625_s(new BlockPos(message.x, message.y, message.z));
				// This overwrites the tile's stored position with the message coordinates, the
				// same BlockPos used to look it up.
				tileEntity.setTileEntityPos(new BlockPos(message.x, message.y, message.z));
				tileEntity.setEntityPlayerListOffset(player, message.offset);
			}
		}
	}
	
	@Override
	public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
		applyOffsetOnServer((SetOffsetMessage)message, world, player);
	}

	@Override
	public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
		applyOffsetOnClient((SetOffsetMessage)message, world, player);
	}
}
