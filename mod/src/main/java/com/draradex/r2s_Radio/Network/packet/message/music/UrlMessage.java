/*
 * Carries an isUrl flag to a SharedRadioTile as a single boolean, mirroring the other UrlMessage
 * on the r2s_core.network.message base. On the server, applyUrlFlag passes the player and flag to
 * setIsUrl on the tile found in the sending player's world; on the client, logClientError only
 * logs the flag as an error.
 */
package com.draradex.r2s_Radio.Network.packet.message.music;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class UrlMessage extends TileEntityMessage<UrlMessage> {

    boolean isUrl;

    /**
     * Leaves isUrl false until getFromByteBuffer reads it.
     */
    public UrlMessage (){}

    public UrlMessage(SharedRadioTile sharedRadioTile, boolean isUrl) {
        super(sharedRadioTile);
        this.isUrl=isUrl;
    }

    @Override
    public void getFromByteBuffer(ByteBuf buffer)
    {
        isUrl=buffer.readBoolean();
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        buffer.writeBoolean(isUrl);
    }

    public void logClientError(UrlMessage msg, WorldClient world, EntityPlayer player)
    {
        R2SRadio.logger.error("Error is triggerd Client "+msg.isUrl);
    }
    public void applyUrlFlag(UrlMessage msg, WorldServer world, EntityPlayer player)
    {
        // Anything other than a SharedRadioTile at the target, including no tile, is ignored.
        if (msg.getTileEntity(player.field_70170_p) instanceof SharedRadioTile) {
            SharedRadioTile tile = (SharedRadioTile)msg.getTileEntity(player.field_70170_p);
            tile.setIsUrl(player,msg.isUrl);
        }

    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyUrlFlag((UrlMessage)message,world,player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        logClientError((UrlMessage)message,world,player);
    }
}
