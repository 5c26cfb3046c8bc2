// Stand-in for Minecraft 1.12's net.minecraft.server.MinecraftServer (the integrated server: one world, its players).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

public class MinecraftServer {
    /** The running integrated server, or null. */
    public static MinecraftServer instance;
    public WorldServer[] field_71305_c = new WorldServer[0];
    public final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    public WorldServer func_71218_a(int dimension) { for (WorldServer w : field_71305_c) if (w.field_73011_w.func_186058_p().func_186068_a() == dimension) return w; return field_71305_c.length > 0 ? field_71305_c[0] : null; }
    public boolean func_152345_ab() { return true; }
    public void func_152344_a(Runnable task) { task.run(); }
}
