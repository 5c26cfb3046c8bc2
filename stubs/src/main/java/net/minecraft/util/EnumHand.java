// Stand-in for Minecraft 1.12's net.minecraft.util.EnumHand (plain working subset for the radio mod).
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }
