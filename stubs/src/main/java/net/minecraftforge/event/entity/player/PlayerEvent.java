// Stand-in for Forge 1.12's net.minecraftforge.event.entity.player.PlayerEvent (plain working subset for the radio mod).
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.EntityEvent;

public class PlayerEvent extends EntityEvent {
    public PlayerEvent(EntityPlayer player) { super(player); }
}
