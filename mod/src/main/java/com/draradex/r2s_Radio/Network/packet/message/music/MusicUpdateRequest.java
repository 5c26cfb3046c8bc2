/*
 * Lets a client ask the server for a shared radio's current playback settings, and the server
 * answers with a MusicSyncMessage sent only to that player. The request carries only the block
 * position it inherits from TileEntityMessage. sendMusicUpdate resolves index, volume, power and
 * source type from either the radio-wide values or the asking player's own values, and then writes
 * the resolved values back to the tile.
 */
package com.draradex.r2s_Radio.Network.packet.message.music;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_Radio.tile.TileEntityRadio;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class MusicUpdateRequest extends TileEntityMessage<MusicUpdateRequest> {
    /**
     * Set on the server while a request is handled, to the radio found at the message's position.
     */
    SharedRadioTile tileEntity;

    public MusicUpdateRequest(){}

    public MusicUpdateRequest(SharedRadioTile sharedRadioTile) {
        super(sharedRadioTile);
    }

    public void handleClientRequest(MusicUpdateRequest msg, WorldClient world, EntityPlayer player) {
    }

    /**
     * Adds nothing to the packet, because the request needs only the position fields inherited
     * from TileEntityMessage.
     */
    @Override
    public void getFromByteBuffer(ByteBuf byteBuf) {

    }

    @Override
    public void setToByteBuffer(ByteBuf byteBuf) {

    }

    public void sendMusicUpdate(MusicUpdateRequest msg, WorldServer world, EntityPlayer player)
    {
        // Does nothing unless the sender is a server-side player and the block at the position is
        // a SharedRadioTile, so the cast below and the later sendTo cast both hold.
        if (player instanceof EntityPlayerMP && player.field_70170_p.func_175625_s(new BlockPos(msg.x,msg.y,msg.z)) instanceof SharedRadioTile) {


            tileEntity =(SharedRadioTile)player.field_70170_p.func_175625_s(new BlockPos(msg.x,msg.y,msg.z));

            int volume;
            int playingIndex;

            // -1 means no value stored yet: fall back to the maximum volume and index 0
            if(tileEntity.getActiveListType())
            {
                // A true active list type selects the radio-wide values, and false selects the
                // values kept for this player.
                volume = (tileEntity.getSharedVolume()==-1)? SharedRadioTile.getMaxRadioVolume(): tileEntity.getSharedVolume();
                playingIndex = (tileEntity.getSharedPlayingIndex()==-1)? 0: tileEntity.getSharedPlayingIndex();
            }
            else
            {
                volume = (tileEntity.getPlayerVolume(player)==-1)?SharedRadioTile.getMaxRadioVolume(): tileEntity.getPlayerVolume(player);
                playingIndex = (tileEntity.getPlayerPlayingIndex(player)==-1)?0: tileEntity.getPlayerPlayingIndex(player);
            }
            // Powered means the world reports a power level above zero at the radio's position.
            boolean powered = player.field_70170_p.func_175687_A(new BlockPos(msg.x,msg.y,msg.z)) > 0;
            boolean isUrl;
            // A TileEntityRadio always streams URLs and a TileEntityLocalRadio never does, while
            // any other shared radio uses the flag stored for this player.
            if(tileEntity instanceof TileEntityRadio)
            {
                isUrl=true;
            }
            else
            {
                if( tileEntity instanceof TileEntityLocalRadio)
                {
                    isUrl=false;
                }
                else
                {
                    isUrl = tileEntity.getIsUrl(player);
                }

            }
            RadioChannel.sendTo(new MusicSyncMessage( tileEntity, playingIndex, volume, powered,isUrl), (EntityPlayerMP) player);
            // The resolved values go back into the same store they were read from, so a -1
            // replaced by a default is saved and the next request reads the real value.
            if(tileEntity.getActiveListType())
            {
                tileEntity.setSharedPlayingIndex(playingIndex);
                tileEntity.setSharedVolume(volume);
            }
            else
            {
                tileEntity.setPlayerPlayingIndex(player,playingIndex);
                tileEntity.setPlayerVolume(player,volume);
            }
            tileEntity.setIsUrl(player,isUrl);
            R2SRadio.logger.debug("MsgMusicUpdate  : values are send to client : "+tileEntity.getActiveListType()+"    "+player.func_70005_c_()+" "+playingIndex+" "+volume+" "+isUrl);
        }
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        sendMusicUpdate((MusicUpdateRequest) message,world,player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        handleClientRequest((MusicUpdateRequest) message,world,player);
    }
}
