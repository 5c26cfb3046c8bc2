/*
 * Carries one boolean, isUrl, for a SharedRadioTile, written and read as a single boolean. On the
 * server the tile at the message's target, looked up in the sending player's world, gets setIsUrl
 * with that player and flag. Arriving on the client it is only logged as an error. Each
 * handleXSide method casts the incoming IMessage to this class and calls the matching apply
 * method.
 */
package com.draradex.r2s_Radio.Network.messages.music;

import com.draradex.r2s_Radio.bib.util.RadioLog;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class UrlMessage extends TileEntityMessage<UrlMessage> {

    boolean isUrl;

    public UrlMessage() {
        super();
    }

    public UrlMessage(SharedRadioTile tileEntity, boolean isUrl) {
        super(tileEntity);
        this.isUrl = isUrl;
    }

    @Override
    public void getFromByteBuffer(ByteBuf buffer) {
        this.isUrl =  buffer.readBoolean();
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        buffer.writeBoolean(isUrl);
    }

    @Override
    public void applyOnClient(UrlMessage message, WorldClient worldClient, EntityPlayer player) {
        RadioLog.errorForMod("Error is triggerd Client "+message.isUrl);
    }

    @Override
    public void applyOnServer(UrlMessage message, WorldServer worldServer, EntityPlayer player) {
        // The tile is looked up through the player's field_70170_p rather than the worldServer
        // argument.
        final TileEntity tileEntity = message.getTileEntity(player.field_70170_p);

        // Any other tile, or none, leaves the message without effect.
        if (tileEntity instanceof SharedRadioTile)
            ((SharedRadioTile) tileEntity).setIsUrl(player,message.isUrl);
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyOnServer((UrlMessage) message, world, player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        applyOnClient((UrlMessage) message, world, player);
    }
}
