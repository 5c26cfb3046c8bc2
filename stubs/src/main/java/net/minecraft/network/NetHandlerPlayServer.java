// Stand-in for Minecraft 1.12's net.minecraft.network.NetHandlerPlayServer (plain working subset for the radio mod).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class NetHandlerPlayServer implements INetHandler {
    public final NetworkManager field_147371_a = new NetworkManager(true);
    public EntityPlayerMP field_147369_b;
    public NetHandlerPlayServer(MinecraftServer server, EntityPlayerMP player) { field_147369_b = player; }
}
