// Stand-in for Forge 1.12's net.minecraftforge.fml.common.event.FMLInitializationEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent extends FMLStateEvent { }
