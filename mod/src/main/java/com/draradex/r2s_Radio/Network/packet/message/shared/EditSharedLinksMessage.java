/*
 * Renames or updates one entry in a shared radio's link list. A client request reaches
 * applyServerEdit, which applies the edit to the server's tile and broadcasts a rebuilt message to
 * every player in the world. applyClientEdit then repeats the same edit on each client's tile.
 * When the radio is locked, only its owner's edits are applied and broadcast, and other requests
 * are dropped without a reply.
 */
package com.draradex.r2s_Radio.Network.packet.message.shared;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.network.message.TileEntityMessage;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class EditSharedLinksMessage extends TileEntityMessage<EditSharedLinksMessage> {


    /**
     * Name of the entry to edit, while newName holds its replacement name, linkUrl its address and
     * linkType its container format.
     */
    protected String linkName;
    protected  String newName;
    protected String linkUrl;
    protected ContainerFormat linkType;

    public EditSharedLinksMessage()  {

    }

    public EditSharedLinksMessage(SharedRadioTile sharedRadioTile, String linkName, String linkUrl, String newName, ContainerFormat linkType )
    {
        super(sharedRadioTile);
        this.linkName=linkName;
        this.newName=newName;
        this.linkUrl=linkUrl;
        this.linkType=linkType;

    }

    @Override
    public void getFromByteBuffer(ByteBuf buffer)
    {
        // Must read in the order setToByteBuffer writes: newName, linkName, linkUrl, then the
        // format. This differs from the constructor's argument order. The format travels as its
        // extension string and is turned back by ContainerFormat.fromString.
        newName=ByteBufUtils.readUTF8String(buffer);
        linkName=ByteBufUtils.readUTF8String(buffer);
        linkUrl=ByteBufUtils.readUTF8String(buffer);
        linkType=ContainerFormat.fromString(ByteBufUtils.readUTF8String(buffer));
    }

    @Override
    public void setToByteBuffer(ByteBuf buffer)
    {
        ByteBufUtils.writeUTF8String(buffer,newName);
        ByteBufUtils.writeUTF8String(buffer,linkName);
        ByteBufUtils.writeUTF8String(buffer,linkUrl);
        // A null linkType would throw here, because its extension is written as the fourth string.
        ByteBufUtils.writeUTF8String(buffer,linkType.getExtension());
    }

    public void applyClientEdit(EditSharedLinksMessage message, WorldClient world, EntityPlayer player)
    {
        GuiScreen gui = Minecraft.func_71410_x().field_71462_r;

        if(gui instanceof RadioGui)
        {
        }

        TileEntity tile = message.getTileEntity(player.field_70170_p);
        if(tile instanceof SharedRadioTile)
        {
            SharedRadioTile targetTile=(SharedRadioTile)tile;
            targetTile.editFromSharedLinks(player,message.linkName,message.linkUrl,message.newName,message.linkType);
        }

    }

    public void applyServerEdit(EditSharedLinksMessage message, WorldServer world, EntityPlayer player)
    {
        TileEntity tile = message.getTileEntity(player.field_70170_p);
        if(tile instanceof SharedRadioTile)
        {
            SharedRadioTile targetTile=(SharedRadioTile)tile;

            // The broadcast uses a new message built from this tile and the received fields.
            EditSharedLinksMessage newMsg=new EditSharedLinksMessage(targetTile,message.linkName,message.linkUrl,message.newName,message.linkType);

            if (targetTile.getIsSharedBlockLocked()) {
                // Ownership is checked by comparing the tile's stored owner id with the sender's
                // unique id.
                if (targetTile.getBlockOwnerID().equals(player.func_110124_au())) {
                    targetTile.editFromSharedLinks(player, message.linkName, message.linkUrl, message.newName, message.linkType);
                    RadioChannel.sendToWorld(newMsg, player.field_70170_p);
                }
            }
            else
            {
                targetTile.editFromSharedLinks(player, message.linkName, message.linkUrl, message.newName, message.linkType);
                RadioChannel.sendToWorld(newMsg,player.field_70170_p);
            }
        }
    }

    @Override
    public void handleServerSide(IMessage message, WorldServer world, EntityPlayer player) {
        applyServerEdit((EditSharedLinksMessage)message,world,player);
    }

    @Override
    public void handleClientSide(IMessage message, WorldClient world, EntityPlayer player) {
        applyClientEdit((EditSharedLinksMessage)message,world,player);
    }
}
