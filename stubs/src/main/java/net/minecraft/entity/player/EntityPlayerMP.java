// Stand-in for Minecraft 1.12's net.minecraft.entity.player.EntityPlayerMP (plain working subset for the radio mod).
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public NetHandlerPlayServer field_71135_a;
    public int field_71139_cq;
    /** Messages that reached this player's (absent) client: decoded, newest last. */
    public final List<IMessage> received = new ArrayList<IMessage>();

    public EntityPlayerMP(MinecraftServer server, WorldServer world, String name) {
        super(world, name);
        field_71135_a = new NetHandlerPlayServer(server, this);
    }
    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }
    /** Whether this is the server side of the one local client's player. */
    public boolean isLocalClient() {
        if (FMLCommonHandler.instance().getSide().isServer()) return false; // a dedicated server has no client
        Minecraft mc = Minecraft.func_71410_x();
        return mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(func_110124_au());
    }
    /** getNextWindowId */
    public void func_71117_bO() { field_71139_cq = field_71139_cq % 100 + 1; }
}
