// Stand-in for Minecraft 1.12's net.minecraft.client.network.NetHandlerPlayClient (plain working subset for the radio mod).
package net.minecraft.client.network;

import net.minecraft.network.INetHandler;
import net.minecraft.network.NetworkManager;

public class NetHandlerPlayClient implements INetHandler {
    private final NetworkManager field_147302_e = new NetworkManager(true);
    public NetworkManager func_147298_b() { return field_147302_e; }
}
