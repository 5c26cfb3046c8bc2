/*
 * Carries a shared radio's playback state (song index, volume, redstone power and whether it plays
 * URLs or local files) from the server to one client, and applies it to that client's
 * SharedRadioTile. The fields and their wire format come from AbstractMusicMessage, so this class
 * only supplies the handlers, and only the client handler changes anything.
 */
package com.draradex.r2s_Radio.Network.packet.message.music;

import com.draradex.r2s_Radio.Network.messages.base.AbstractMusicMessage;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class MusicSyncMessage extends AbstractMusicMessage<MusicSyncMessage> {
    public MusicSyncMessage()   {    }

    public MusicSyncMessage(SharedRadioTile targetTile, int index, int volume, boolean isPowered, boolean isUrl)
    {
        super(targetTile,index,volume,isPowered,isUrl);

    }

    /**
     * Returns silently if the block at the message's position is no longer a shared radio. The URL
     * flag is set and the music player reset for that source before the index, volume and redstone
     * state are pushed into it. Playback resumes only when the tile reports shared music as
     * playing.
     */
    public void applyClientState(MusicSyncMessage msg, WorldClient world, EntityPlayer player)
    {
        if (!(msg.getTileEntity(player.field_70170_p) instanceof SharedRadioTile))
            return;
        SharedRadioTile sharedTile = (SharedRadioTile) msg.getTileEntity(player.field_70170_p);
        sharedTile.setIsUrl(player,msg.isUrl);
        sharedTile.resetMusicPlayer(msg.isUrl);
        sharedTile.SyncUpPlayingIndex(player,msg.playingIndex);
        sharedTile.SyncUpVolume(player,msg.volume);
        sharedTile.SyncUpIsGettingRedstone(player,msg.gettingRedstone);
            if (sharedTile.getisSharedMusicPlaying()) {
                sharedTile.musicspeler.play();
            }
    }

    public void handleServerSync(MusicSyncMessage msg, WorldServer world, EntityPlayer player){

    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        handleServerSync((MusicSyncMessage) message,world,player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        applyClientState((MusicSyncMessage) message,world,player);
    }
}
