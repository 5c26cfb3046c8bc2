// Replacement for the core library's com.draradex.r2s_core.lib.network.TileEntityMessage, written from the radio mod's callers.
package com.draradex.r2s_core.lib.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/** A message about the tile at x,y,z; it is its own handler. x,y,z go first on the wire, then the payload.
 *  The hooks run on the receiving side's main thread. */
public abstract class TileEntityMessage<REQ extends IMessage> implements IMessage, IMessageHandler<REQ, IMessage> {
    public int x, y, z;

    public TileEntityMessage() { }
    public TileEntityMessage(TileEntity te) { BlockPos p = te.func_174877_v(); x = p.func_177958_n(); y = p.func_177956_o(); z = p.func_177952_p(); }

    public int getX() { return x; }
    public int getY() { return y; }
    public int getZ() { return z; }
    public TileEntity getTileEntity(World world) { return world.func_175625_s(new BlockPos(x, y, z)); }

    public abstract void getFromByteBuffer(ByteBuf buf);
    public abstract void setToByteBuffer(ByteBuf buf);
    public void applyOnClient(REQ message, WorldClient world, EntityPlayer player) { }
    public void applyOnServer(REQ message, WorldServer world, EntityPlayer player) { }
    public abstract void handleServerSide(IMessage message, WorldServer world, EntityPlayer player);
    public abstract void handleClientSide(IMessage message, WorldClient world, EntityPlayer player);

    @Override public void fromBytes(ByteBuf buf) { x = buf.readInt(); y = buf.readInt(); z = buf.readInt(); getFromByteBuffer(buf); }
    @Override public void toBytes(ByteBuf buf) { buf.writeInt(x); buf.writeInt(y); buf.writeInt(z); setToByteBuffer(buf); }

    @Override
    public IMessage onMessage(final REQ message, MessageContext ctx) {
        if (ctx.side == Side.SERVER) {
            final EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
            final WorldServer world = player.func_71121_q();
            world.func_152344_a(new Runnable() { public void run() { handleServerSide(message, world, player); } });
        } else ClientMessageHelper.schedule(this, message);
        return null;
    }
}
