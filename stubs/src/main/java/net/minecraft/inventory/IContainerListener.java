// Stand-in for Minecraft 1.12's net.minecraft.inventory.IContainerListener (plain working subset for the radio mod).
package net.minecraft.inventory;

public interface IContainerListener { }
