// Stand-in for Minecraft 1.12's net.minecraft.network.INetHandler (plain working subset for the radio mod).
package net.minecraft.network;

public interface INetHandler { }
