// Stand-in for Minecraft 1.12's net.minecraft.client.util.ITooltipFlag (plain working subset for the radio mod).
package net.minecraft.client.util;

public interface ITooltipFlag {
}
