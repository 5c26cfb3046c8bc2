/*
 * Carries a volume between client and server for a SharedRadioTile, in the same shape as
 * PlayingIndexMessage. The server passes the value to the tile's onGuiPressed with 1 as the second
 * argument; the client only refreshes an open RadioGui. Each handle method casts the incoming
 * message and calls the matching apply method.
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

public class VolumeMessage extends TileEntityMessage<VolumeMessage> {

    protected int volume;

    public VolumeMessage() {
        super();
    }

    public VolumeMessage(SharedRadioTile tileEntity, int volume) {
        super(tileEntity);
        this.volume = volume;
    }


    @Override
    public void getFromByteBuffer(ByteBuf buffer) {
        // The payload is a single int, so the read and the write must stay in step.
        this.volume = buffer.readInt();
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer) {
        buffer.writeInt(volume);
    }

    @Override
    public void applyOnClient(VolumeMessage message, WorldClient worldClient, EntityPlayer player) {
        // If no RadioGui is open, the client drops the volume, and the tile itself is not touched.
        final GuiScreen gui = Minecraft.func_71410_x().field_71462_r;

        if (gui instanceof RadioGui)
            ((RadioGui) gui).onguiVolumechanged(message.volume);
    }

    @Override
    public void applyOnServer(VolumeMessage message, WorldServer worldServer, EntityPlayer player) {
        final TileEntity tileEntity = message.getTileEntity(player.field_70170_p);

        if (tileEntity instanceof SharedRadioTile)
            ((SharedRadioTile) tileEntity).onGuiPressed(player, 1, message.volume);
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyOnServer((VolumeMessage) message, world, player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        applyOnClient((VolumeMessage) message, world, player);
    }
}
