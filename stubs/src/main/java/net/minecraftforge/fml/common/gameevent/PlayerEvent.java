// Stand-in for Forge 1.12's net.minecraftforge.fml.common.gameevent.PlayerEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.gameevent;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * Carries the player of a login or logout; Forge also has respawn and item events.
 */
public class PlayerEvent extends Event {
    public final EntityPlayer player;
    private PlayerEvent(EntityPlayer player) { this.player = player; }
    public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(EntityPlayer player) { super(player); } }
    public static class PlayerLoggedOutEvent extends PlayerEvent { public PlayerLoggedOutEvent(EntityPlayer player) { super(player); } }
}
