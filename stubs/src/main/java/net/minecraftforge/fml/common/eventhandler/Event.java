// Stand-in for Forge 1.12's net.minecraftforge.fml.common.eventhandler.Event (plain working subset for the radio mod).
package net.minecraftforge.fml.common.eventhandler;

public class Event { }
