// Stand-in for Forge 1.12's net.minecraftforge.fml.common.gameevent.TickEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class TickEvent extends Event {
    public enum Phase { START, END }

    public static class ServerTickEvent extends TickEvent { public ServerTickEvent(Phase phase) { } }
    public static class ClientTickEvent extends TickEvent { public ClientTickEvent(Phase phase) { } }
    public static class WorldTickEvent extends TickEvent { public WorldTickEvent(Side side, Phase phase, World world) { } }
    public static class PlayerTickEvent extends TickEvent { public PlayerTickEvent(Phase phase, EntityPlayer player) { } }
}
