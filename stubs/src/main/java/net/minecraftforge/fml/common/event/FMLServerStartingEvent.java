// Stand-in for Forge 1.12's net.minecraftforge.fml.common.event.FMLServerStartingEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.event;

import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLStateEvent {
    public FMLServerStartingEvent(MinecraftServer server) { }
}
