// Stand-in for Forge 1.12's net.minecraftforge.fml.relauncher.Side (plain working subset for the radio mod).
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER;
    public boolean isServer() { return this == SERVER; }
    public boolean isClient() { return this == CLIENT; }
}
