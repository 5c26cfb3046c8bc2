/*
 * Carries one int frame position for a shared radio's current song and hands it to
 * SharedRadioTile.setSongFramePosition on whichever side receives it. The class and its
 * constructors are marked deprecated.
 */
package com.draradex.r2s_Radio.Network.packet.message.music;

import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

@Deprecated
public class SongFrameMessage extends TileEntityMessage<SongFrameMessage> {

    /**
     * Sent and read as a single int.
     */
    int framePosition;

    @Deprecated
    public SongFrameMessage(){}

    @Deprecated
    public SongFrameMessage(SharedRadioTile tile, int framePosition) {
        super(tile);
        this.framePosition = framePosition;
    }

    @Override
    public void getFromByteBuffer(ByteBuf buffer){
        framePosition = buffer.readInt();
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer){
        buffer.writeInt(framePosition);
    }

    public void handleClientFrame(SongFrameMessage msg, WorldClient world, EntityPlayer player)
    {
        TileEntity targetTile = msg.getTileEntity(player.field_70170_p);
        // On the client the position is applied only while the tile's music player is not playing,
        // so an incoming frame does not move a song that is already running.
        if(targetTile instanceof SharedRadioTile) {
            if (!((SharedRadioTile) targetTile).musicspeler.isPlaying()) {
                ((SharedRadioTile)targetTile).setSongFramePosition(player, msg.framePosition);
            }
        }
    }


    public void handleServerFrame(SongFrameMessage msg, WorldServer world, EntityPlayer player)
    {
        TileEntity targetTile = msg.getTileEntity(player.field_70170_p);
        // The server applies the position for any shared radio, without checking playback state or
        // ownership.
        if(targetTile instanceof SharedRadioTile)
        {
            ((SharedRadioTile)targetTile).setSongFramePosition(player,msg.framePosition);
        }
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        handleServerFrame((SongFrameMessage) message,world,player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {

        handleClientFrame((SongFrameMessage) message,world,player);
    }
}
