/*
 * Carries a playing index between client and server for a SharedRadioTile. On the server it passes
 * the index to the tile's onGuiPressed, with 2 as the second argument; on the client it only
 * updates an open RadioGui. Each handle method casts the incoming message to this class and calls
 * the matching apply method.
 */
package com.draradex.r2s_Radio.Network.messages.music;

import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.lib.network.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class PlayingIndexMessage extends TileEntityMessage<PlayingIndexMessage> {

    protected int playingIndex;

    public PlayingIndexMessage() {
        super();
    }

    public PlayingIndexMessage(SharedRadioTile tileEntity, int playingIndex) {
        super(tileEntity);
        this.playingIndex = playingIndex;
    }


    @Override
    public void getFromByteBuffer(ByteBuf buffer) {
        this.playingIndex = buffer.readInt();
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        buffer.writeInt(playingIndex);
    }

    @Override
    public void applyOnClient(PlayingIndexMessage message, WorldClient worldClient, EntityPlayer player) {
        // If a RadioGui is not the open screen, the index is dropped, and nothing on the client
        // tile changes here.
        final GuiScreen gui = Minecraft.func_71410_x().field_71462_r;

        if (gui instanceof RadioGui)
            ((RadioGui) gui).onguiPlayingIndexChanged(message.playingIndex);
    }

    @Override
    public void applyOnServer(PlayingIndexMessage message, WorldServer worldServer, EntityPlayer player) {
        // If the tile is missing or is of another type, the instanceof check fails and the message
        // is ignored.
        final TileEntity tileEntity = message.getTileEntity(player.field_70170_p);

        // The 2 is what separates this call from VolumeMessage, which calls the same onGuiPressed
        // with 1.
        if (tileEntity instanceof SharedRadioTile)
            ((SharedRadioTile) tileEntity).onGuiPressed(player, 2, message.playingIndex);
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyOnServer((PlayingIndexMessage) message, world, player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        applyOnClient((PlayingIndexMessage) message, world, player);
    }
}
