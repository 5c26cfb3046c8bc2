/*
 * Moves a song's frame position for a SharedRadioTile in either direction. The server always
 * applies the position it receives, while the client applies it only when its local music player
 * is not playing. Both sides look up the tile from the message and ignore anything that is not a
 * SharedRadioTile.
 */
package com.draradex.r2s_Radio.Network.messages.music;

import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SongFrameMessage extends TileEntityMessage<SongFrameMessage> {
    /**
     * Package-private and sent as a single int, so the position must fit in 32 bits.
     */
    int framePosition;

    public SongFrameMessage() {
        super();
    }

    public SongFrameMessage(SharedRadioTile tileEntity, int framePosition) {
        super(tileEntity);
        this.framePosition = framePosition;
    }


    /**
     * Reads the one int that setToByteBuffer writes; no other payload follows it.
     */
    @Override
    public void getFromByteBuffer(ByteBuf buffer) {
        this.framePosition = buffer.readInt();
    }


    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        buffer.writeInt(framePosition);
    }


    @Override
    public void applyOnClient(SongFrameMessage message, WorldClient worldClient, EntityPlayer player) {
        final TileEntity tileEntity = message.getTileEntity(player.field_70170_p);

        if (tileEntity instanceof SharedRadioTile )
        {
            SharedRadioTile radio = (SharedRadioTile) tileEntity;
            // a player that is still playing keeps its own position
            if(radio.musicspeler.isPlaying()) {
                return;
            }

            ((SharedRadioTile) tileEntity).setSongFramePosition(player, message.framePosition);
        }
    }


    @Override
    public void applyOnServer(SongFrameMessage message, WorldServer worldServer, EntityPlayer player) {
        // Unlike the client, the server makes no playing check: a position reported by a client
        // always overwrites the one on the server tile.
        final TileEntity tileEntity = message.getTileEntity(player.field_70170_p);

        if (tileEntity instanceof SharedRadioTile)
            ((SharedRadioTile) tileEntity).setSongFramePosition(player, message.framePosition);
    }


    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyOnServer((SongFrameMessage) message, world, player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {

        applyOnClient((SongFrameMessage) message, world, player);
    }
}
