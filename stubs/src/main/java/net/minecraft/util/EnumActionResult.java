// Stand-in for Minecraft 1.12's net.minecraft.util.EnumActionResult (plain working subset for the radio mod).
package net.minecraft.util;

public enum EnumActionResult { SUCCESS, PASS, FAIL }
