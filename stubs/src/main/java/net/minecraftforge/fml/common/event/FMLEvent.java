// Stand-in for Forge 1.12's net.minecraftforge.fml.common.event.FMLEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.event;

public class FMLEvent {
    public String description() { return getClass().getSimpleName(); }
}
