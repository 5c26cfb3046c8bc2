// Stand-in for Minecraft 1.12's net.minecraft.client.entity.EntityPlayerSP (plain working subset for the radio mod).
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    protected final Minecraft field_71159_c;
    public EntityPlayerSP(Minecraft mc, World world, String name) { super(world, name); field_71159_c = mc; }
    /** closeScreen: closes the container here and on the server, then the screen. */
    @Override public void func_71053_j() {
        super.func_71053_j();
        MinecraftServer server = MinecraftServer.instance;
        if (server != null) for (EntityPlayerMP p : server.players) if (p.isLocalClient()) p.func_71128_l();
        field_71159_c.func_147108_a(null);
    }
}
