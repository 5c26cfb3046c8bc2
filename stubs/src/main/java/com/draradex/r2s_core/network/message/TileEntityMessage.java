// Replacement for the core library's com.draradex.r2s_core.network.message.TileEntityMessage, written from the radio mod's callers.
package com.draradex.r2s_core.network.message;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/** The same tile message under its newer name, with the processOn* hooks. */
public abstract class TileEntityMessage<REQ extends IMessage> extends com.draradex.r2s_core.lib.network.TileEntityMessage<REQ> {
    public TileEntityMessage() { }
    public TileEntityMessage(TileEntity te) { super(te); }
    public void processOnClient(REQ message, WorldClient world, EntityPlayer player) { }
    public void processOnServer(REQ message, WorldServer world, EntityPlayer player) { }
}
