// Stand-in for Minecraft 1.12's net.minecraft.client.entity.EntityPlayerSP (plain working subset for the radio mod).
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(Minecraft mc, World world, String name) { super(world, name); }
}
