// Stand-in for Minecraft 1.12's net.minecraft.server.MinecraftServer (the integrated server: one world, its players).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;

public class MinecraftServer {
    /** The running integrated server, or null. */
    public static MinecraftServer instance;
    public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
}
