/*
 * A client-only reply that pushes a radio's stored state onto the client tile: URL flag, playing
 * index, volume and redstone flag, using the fields and byte layout of AbstractMusicMessage. The
 * server handler is empty, which matches its CLIENT-only registration in RadioChannel.
 */
package com.draradex.r2s_Radio.Network.messages.music;

import com.draradex.r2s_Radio.Network.messages.base.AbstractMusicMessage;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SyncStateMessage extends AbstractMusicMessage<SyncStateMessage> {

    public SyncStateMessage() {
        super();
    }

    public SyncStateMessage(SharedRadioTile tileEntity, int playingIndex, int volume, boolean isGettingRedstone, boolean isUrl) {
        super(tileEntity, playingIndex, volume,isGettingRedstone, isUrl);
    }

    @Override
    public void applyOnClient(SyncStateMessage message, WorldClient worldClient, EntityPlayer player) {
        // Precondition: the block at the message position must hold a SharedRadioTile, because the
        // result is cast to it directly.
        final SharedRadioTile tileEntity = (SharedRadioTile) message.getTileEntity(player.field_70170_p);
        // The URL flag is set and the music player reset with it before the index, volume and
        // redstone values are applied; play is called only after all of them are set, and only if
        // shared music is flagged as playing.
        tileEntity.setIsUrl(player,message.isUrl);
        tileEntity.resetMusicPlayer(message.isUrl);
        tileEntity.SyncUpPlayingIndex(player, message.playingIndex);
        tileEntity.SyncUpVolume(player, message.volume);
        tileEntity.SyncUpIsGettingRedstone(player, message.gettingRedstone);
        if(tileEntity.getisSharedMusicPlaying())
            tileEntity.musicspeler.play();
    }

    @Override
    public void applyOnServer(SyncStateMessage message, WorldServer worldServer, EntityPlayer player) {
        // Doesnt happen server side
    }


    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyOnServer((SyncStateMessage) message, world, player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        applyOnClient((SyncStateMessage) message, world, player);
    }
}
