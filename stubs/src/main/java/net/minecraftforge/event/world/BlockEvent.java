// Stand-in for Forge 1.12's net.minecraftforge.event.world.BlockEvent (plain working subset for the radio mod).
package net.minecraftforge.event.world;

import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent { }
}
