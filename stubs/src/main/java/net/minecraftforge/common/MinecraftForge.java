// Stand-in for Forge 1.12's net.minecraftforge.common.MinecraftForge (plain working subset for the radio mod).
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();
}
