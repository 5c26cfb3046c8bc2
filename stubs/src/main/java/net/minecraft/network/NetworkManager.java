// Stand-in for Minecraft 1.12's net.minecraft.network.NetworkManager (plain working subset for the radio mod).
package net.minecraft.network;

/** The in-process connection between the client and the integrated server; it carries no bytes itself. */
public class NetworkManager {
    public NetworkManager(boolean local) { }
}
