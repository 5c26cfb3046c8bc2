/*
 * Adds a link (name, URL and container format) to a shared radio's list. The link goes to the
 * tile's server handler on the server and to its client handler on a client. This class itself
 * does no lock check or rebroadcast, and the server handler receives the whole message rather than
 * the sending player.
 */
package com.draradex.r2s_Radio.Network.packet.message.shared;

import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class SharedLinksMessage extends TileEntityMessage<SharedLinksMessage> {

    protected String linkName;
    protected String linkUrl;
    protected ContainerFormat linkType;

    public SharedLinksMessage()  {}

    public SharedLinksMessage(SharedRadioTile sharedRadioTile, String linkName,String linkUrl, ContainerFormat linkType )
    {
        super(sharedRadioTile);
        this.linkName=linkName;
        this.linkUrl=linkUrl;
        this.linkType=linkType;
    }

    @Override
    public void getFromByteBuffer(ByteBuf buffer)
    {
        // The read order matches the write order below: name, URL, then the format as its
        // extension string, which fromString turns back into a ContainerFormat.
        linkName=ByteBufUtils.readUTF8String(buffer);
        linkUrl=ByteBufUtils.readUTF8String(buffer);
        linkType=ContainerFormat.fromString(ByteBufUtils.readUTF8String(buffer));
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer)
    {
        ByteBufUtils.writeUTF8String(buffer,linkName);
        ByteBufUtils.writeUTF8String(buffer,linkUrl);
        // linkType must be set before sending, because a null format cannot supply an extension.
        ByteBufUtils.writeUTF8String(buffer,linkType.getExtension());
    }

    public void applyClientLinks(SharedLinksMessage message, WorldClient world, EntityPlayer player)
    {
        TileEntity tile = message.getTileEntity(player.field_70170_p);
        // A message for a position that no longer holds a shared radio is dropped.
        if(tile instanceof SharedRadioTile)
        {
            SharedRadioTile targetTile=(SharedRadioTile)tile;
            targetTile.handleClientSharedLinks(player,message.linkName,message.linkUrl,message.linkType);
        }

    }

    public void applyServerLinks(SharedLinksMessage message, WorldServer world, EntityPlayer player)
    {
        TileEntity tile = message.getTileEntity(player.field_70170_p);
        // The server likewise ignores positions without a shared radio.
        if(tile instanceof SharedRadioTile)
        {
            SharedRadioTile targetTile=(SharedRadioTile)tile;
            targetTile.handleServerSharedLinks(message,message.linkName,message.linkUrl,message.linkType);
        }
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyServerLinks((SharedLinksMessage)message,world,player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        applyClientLinks((SharedLinksMessage)message,world,player);
    }
}
