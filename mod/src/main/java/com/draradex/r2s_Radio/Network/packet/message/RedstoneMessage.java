/*
 * Carries a powered flag to a SharedRadioTile as a single boolean, with the same payload and
 * behaviour as the other RedstoneMessage but built on the r2s_core.network.message base and
 * logging through R2SRadio.logger at debug level. On the client the tile found in the player's
 * world gets handleRedstoneEvent with the player and flag, and the music player's volume and play
 * index are logged; on the server the message only logs. The handleXSide overrides cast the
 * IMessage and call processClient or processServer.
 */
package com.draradex.r2s_Radio.Network.packet.message;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class RedstoneMessage extends TileEntityMessage<RedstoneMessage> {

    boolean powered;

    /**
     * Leaves powered false until getFromByteBuffer reads it.
     */
    public RedstoneMessage (){}

    public RedstoneMessage(SharedRadioTile sharedRadioTile, boolean powered) {
        super(sharedRadioTile);
        this.powered=powered;
    }

    @Override
    public void getFromByteBuffer(ByteBuf buffer)
    {
        powered=buffer.readBoolean();
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        buffer.writeBoolean(powered);
    }

    public void processClient(RedstoneMessage message, WorldClient world, EntityPlayer player) {
        // No tile, or a tile of another kind, at the target ends handling without effect.
        if (!(message.getTileEntity(player.field_70170_p) instanceof SharedRadioTile))
            return;
        SharedRadioTile sharedRadioTile = (SharedRadioTile) message.getTileEntity(player.field_70170_p);
        sharedRadioTile.handleRedstoneEvent(player,message.powered);
        R2SRadio.logger.debug("is getting redstone : " + message.powered);
        // musicspeler is dereferenced without a null check, so this assumes the tile has a music
        // player.
        R2SRadio.logger.debug("mp volume : "+sharedRadioTile.musicspeler.getVolume());
        R2SRadio.logger.debug("mp playIndex : "+sharedRadioTile.musicspeler.getPlayIndex());
    }

    public void processServer(RedstoneMessage message, WorldServer world, EntityPlayer player) {
        R2SRadio.logger.debug("werkt server");
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        processServer((RedstoneMessage) message,world,player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        processClient((RedstoneMessage) message,world,player);
    }
}
