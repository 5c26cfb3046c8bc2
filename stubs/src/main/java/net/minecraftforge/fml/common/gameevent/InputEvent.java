// Stand-in for Forge 1.12's net.minecraftforge.fml.common.gameevent.InputEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    public static class KeyInputEvent extends InputEvent { }
}
