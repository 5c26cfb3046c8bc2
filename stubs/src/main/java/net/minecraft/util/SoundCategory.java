// Stand-in for Minecraft 1.12's net.minecraft.util.SoundCategory (plain working subset for the radio mod).
package net.minecraft.util;

public enum SoundCategory { MASTER, MUSIC, RECORDS, WEATHER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT, VOICE }
