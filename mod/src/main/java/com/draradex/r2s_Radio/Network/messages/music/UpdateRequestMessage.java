/*
 * Handles a client's request for a radio's current state. The server works out the playing index,
 * volume, redstone flag and URL flag for the player who asked, replies with a SyncStateMessage to
 * that player alone, and stores the values back on the tile. The message carries no payload beyond
 * the tile position it inherits, and its client handler does nothing.
 */
package com.draradex.r2s_Radio.Network.messages.music;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.bib.util.RadioLog;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class UpdateRequestMessage extends TileEntityMessage<UpdateRequestMessage> {

    /**
     * Holds the tile found during the last applyOnServer call; it is not written to the buffer.
     */
    SharedRadioTile radio;
    public UpdateRequestMessage() {
        super();
    }

    public UpdateRequestMessage(SharedRadioTile tileEntity){
        super(tileEntity);
    }

    @Override
    public void applyOnClient(UpdateRequestMessage message, WorldClient worldClient, EntityPlayer player) {
        //Doesnt execute on client
    }

    @Override
    public void getFromByteBuffer(ByteBuf buffer) {
        //no info to get
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        // no info to set
    }

    @Override
    public void applyOnServer(UpdateRequestMessage message, WorldServer world, EntityPlayer player) {
        // Only a server-side player can receive the reply, and a request for a position that holds
        // no SharedRadioTile is ignored.
        if (player instanceof EntityPlayerMP) {
            if (player.field_70170_p.func_175625_s(new BlockPos(message.x, message.y, message.z)) instanceof SharedRadioTile) {

                radio = (SharedRadioTile) player.field_70170_p.func_175625_s(new BlockPos(message.x, message.y, message.z));
                int playingIndex = 0;
                int volume = 0;

                // -1 means no value stored yet, fall back to the defaults
                if(radio.getActiveListType()) {
                    volume = radio.getSharedVolume() == -1 ? SharedRadioTile.getMaxRadioVolume() : radio.getSharedVolume();
                    playingIndex = radio.getSharedPlayingIndex() == -1 ? 0 : radio.getSharedPlayingIndex();
                }else
                {
                    volume = radio.getPlayerVolume(player) == -1 ?  SharedRadioTile.getMaxRadioVolume() : radio.getPlayerVolume(player);
                    playingIndex = radio.getPlayerPlayingIndex(player) == -1 ?  0 : radio.getPlayerPlayingIndex(player);
                }

                // True when the world query at the radio's position returns more than zero.
                boolean isGettingRedStone = player.field_70170_p.func_175687_A(new BlockPos(message.x, message.y, message.z)) > 0;


                boolean isUrl;
                // The tile type decides first: a TileEntityRadio always counts as URL and a
                // TileEntityLocalRadio never does; any other SharedRadioTile uses the flag stored
                // for this player.
                if(radio instanceof TileEntityRadio)
                    isUrl = true;
                else
                if(radio instanceof TileEntityLocalRadio)
                    isUrl = false;
                else isUrl = radio.getIsUrl(player);
                // The reply is sent before the values are written back, but it carries the values
                // already worked out above, so the client and the stored state match.
                RadioChannel.sendToPlayer(new SyncStateMessage(radio, playingIndex, volume, isGettingRedStone, isUrl), (EntityPlayerMP) player);
                // Writing the values back replaces -1 with the defaults, so later requests read
                // real values; for example, a first request with nothing stored saves the max
                // volume and index 0.
                if(radio.getActiveListType())
                {
                    radio.setSharedPlayingIndex(playingIndex);
                    radio.setSharedVolume(volume);
                }else {
                    radio.setPlayerPlayingIndex(player , playingIndex);
                    radio.setPlayerVolume(player, volume);
                }
                radio.setIsUrl(player,isUrl);
                RadioLog.infoIfEnabled("MsgMusicUpdate  : values are send to client : "+radio.getActiveListType()+"    "+player.func_70005_c_()+" " +playingIndex+" "+volume+" "+isUrl);
            }
        }
    }



    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyOnServer((UpdateRequestMessage) message, world, player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        applyOnClient((UpdateRequestMessage) message, world, player);
    }
}
