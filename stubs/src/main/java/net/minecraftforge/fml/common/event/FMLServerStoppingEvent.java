// Stand-in for Forge 1.12's net.minecraftforge.fml.common.event.FMLServerStoppingEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent extends FMLStateEvent { }
