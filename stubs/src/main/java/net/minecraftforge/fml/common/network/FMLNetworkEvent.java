// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.FMLNetworkEvent (plain working subset; not generic, as the mod only subscribes to the nested types).
package net.minecraftforge.fml.common.network;

import net.minecraft.network.NetworkManager;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {
    /**
     * The manager is ignored here; Forge's events keep it for getManager.
     */
    FMLNetworkEvent(NetworkManager manager) { }

    /**
     * connectionType is dropped too.
     */
    public static class ClientConnectedToServerEvent extends FMLNetworkEvent { public ClientConnectedToServerEvent(NetworkManager manager, String connectionType) { super(manager); } }
    public static class ServerConnectionFromClientEvent extends FMLNetworkEvent { public ServerConnectionFromClientEvent(NetworkManager manager) { super(manager); } }
    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent { public ClientDisconnectionFromServerEvent(NetworkManager manager) { super(manager); } }
    public static class ServerDisconnectionFromClientEvent extends FMLNetworkEvent { public ServerDisconnectionFromClientEvent(NetworkManager manager) { super(manager); } }
}
