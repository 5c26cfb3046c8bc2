/*
 * Sets or clears a shared radio's lock. The server accepts a request only from the block's owner,
 * stores the new state on its tile and passes the same message on to every player in the world.
 * Each client then updates its tile and tells an open RadioGui, so the screen shows the change.
 */
package com.draradex.r2s_Radio.Network.packet.message.shared;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SharedLockMessage extends TileEntityMessage<SharedLockMessage> {
    /**
     * True means locked, and it travels as a single boolean.
     */
    protected boolean locked;

    public SharedLockMessage() {}

    public SharedLockMessage(SharedRadioTile sharedRadioTile, boolean locked)
    {
        super(sharedRadioTile);
        this.locked=locked;
    }
    @Override
    public void getFromByteBuffer(ByteBuf buffer)
    {
        this.locked = buffer.readBoolean();
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer)
    {
        buffer.writeBoolean(this.locked);
    }

    public void applyLockClient(SharedLockMessage message, WorldClient world, EntityPlayer player)
    {
        TileEntity tile = message.getTileEntity(player.field_70170_p);
        if(tile instanceof SharedRadioTile)
        {
            SharedRadioTile targetTile=(SharedRadioTile)tile;
            targetTile.setIsSharedBlockLocked(message.locked);
        }

        // The screen is notified whether or not the tile lookup succeeded.
        if(R2SRadio.proxy.getMinecraft().field_71462_r != null && R2SRadio.proxy.getMinecraft().field_71462_r instanceof RadioGui)
        {
            ((RadioGui)R2SRadio.proxy.getMinecraft().field_71462_r).onGuiLockedOrUnlockedChanged(message.locked);
        }
    }

    public void applyLockServer(SharedLockMessage message, WorldServer world, EntityPlayer player)
    {
        TileEntity tile = message.getTileEntity(player.field_70170_p);
        if(tile instanceof SharedRadioTile)
        {
            SharedRadioTile targetTile=(SharedRadioTile)tile;
            // A request from anyone but the owner is dropped with no reply, so the sender's client
            // keeps its old state. Calling equals on the sender's id means a missing owner id
            // simply fails the check.
            if(player.func_110124_au().equals(targetTile.getBlockOwnerID()))
            {
                targetTile.setIsSharedBlockLocked(message.locked);
                // The received message is reused for the broadcast, because it already holds the
                // position and the new state.
                RadioChannel.sendToWorld(message,player.field_70170_p);
            }
        }
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyLockServer((SharedLockMessage)message,world,player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {

        applyLockClient((SharedLockMessage)message,world,player);

    }
}
