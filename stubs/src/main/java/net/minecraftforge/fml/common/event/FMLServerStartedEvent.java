// Stand-in for Forge 1.12's net.minecraftforge.fml.common.event.FMLServerStartedEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.event;

public class FMLServerStartedEvent extends FMLStateEvent { }
