// Stand-in for Minecraft 1.12's net.minecraft.util.BlockRenderLayer (plain working subset for the radio mod).
package net.minecraft.util;

public enum BlockRenderLayer { SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT }
