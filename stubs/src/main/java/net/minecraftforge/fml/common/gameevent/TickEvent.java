// Stand-in for Forge 1.12's net.minecraftforge.fml.common.gameevent.TickEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class TickEvent extends Event {
    public enum Phase { START, END }

    public static class PlayerTickEvent extends TickEvent { public PlayerTickEvent(Phase phase, EntityPlayer player) { } }
}
