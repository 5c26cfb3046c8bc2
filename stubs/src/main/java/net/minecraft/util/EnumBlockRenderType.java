// Stand-in for Minecraft 1.12's net.minecraft.util.EnumBlockRenderType (plain working subset for the radio mod).
package net.minecraft.util;

public enum EnumBlockRenderType { INVISIBLE, LIQUID, ENTITYBLOCK_ANIMATED, MODEL }
