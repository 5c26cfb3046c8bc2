// Stand-in for Minecraft 1.12's net.minecraft.client.network.NetHandlerPlayClient (plain working subset for the radio mod).
package net.minecraft.client.network;

import net.minecraft.network.INetHandler;

public class NetHandlerPlayClient implements INetHandler { }
