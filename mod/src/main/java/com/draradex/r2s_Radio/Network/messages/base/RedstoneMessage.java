/*
 * Carries one redstone flag from one side to a SharedRadioTile on the other, written and read as a
 * single boolean. On the client the handler looks up the tile in the receiving player's world and,
 * if it is a SharedRadioTile, hands the flag and player to handleRedstoneEvent, then logs the flag
 * with the music player's volume and play index. Arriving on the server, the message only logs a
 * line. Each handleXSide method casts the incoming IMessage to this class and calls the matching
 * apply method.
 */
package com.draradex.r2s_Radio.Network.messages.base;

import com.draradex.r2s_Radio.bib.util.RadioLog;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class RedstoneMessage extends TileEntityMessage<RedstoneMessage> {

    boolean redstoneOn;

    /**
     * Leaves redstoneOn false until getFromByteBuffer fills it from the received bytes.
     */
    public RedstoneMessage() {
        super();
    }

    public RedstoneMessage(SharedRadioTile tileEntity, boolean redstoneOn) {
        super(tileEntity);
        this.redstoneOn = redstoneOn;
    }


    @Override
    public void getFromByteBuffer(ByteBuf buffer) {
        redstoneOn = (buffer.readBoolean());
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        buffer.writeBoolean(redstoneOn);
    }


    @Override
    public void applyOnClient(RedstoneMessage message, WorldClient worldClient, EntityPlayer player) {
        // A position with no tile, or with another kind of tile, makes the message a no-op, since
        // instanceof is false for null.
        if (!(message.getTileEntity(player.field_70170_p) instanceof SharedRadioTile))
            return;
        final SharedRadioTile tileEntity = (SharedRadioTile) message.getTileEntity(player.field_70170_p);
        tileEntity.handleRedstoneEvent(player, message.redstoneOn);
        RadioLog.infoIfEnabled("is getting redstone : "+message.redstoneOn);
        // musicspeler is read here without a null check, so these log lines assume the tile has
        // its music player.
        RadioLog.infoIfEnabled("mp volume : " + tileEntity.musicspeler.getVolume());
        RadioLog.infoIfEnabled("mp playIndex : " + tileEntity.musicspeler.getPlayIndex());
    }

    @Override
    public void applyOnServer(RedstoneMessage message, WorldServer worldServer, EntityPlayer player) {
        RadioLog.infoIfEnabled("werkt server");
    }


    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyOnServer((RedstoneMessage) message, world, player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        applyOnClient((RedstoneMessage) message, world, player);
    }

}
