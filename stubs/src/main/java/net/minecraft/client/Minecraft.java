// Stand-in for Minecraft 1.12's net.minecraft.client.Minecraft (the client singleton: world, player, screen, settings).
package net.minecraft.client;

import java.io.File;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static Minecraft instance;
    public final File field_71412_D;
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public RayTraceResult field_71476_x;
    public FontRenderer field_71466_p = new FontRenderer();
    public GameSettings field_71474_y = new GameSettings();
    public final TextureManager field_71446_o = new TextureManager();
    /** The scaled screen size handed to screens (854x480 at GUI scale 2). */
    public int field_71443_c = 854, field_71440_d = 480;

    /** Made once by the stand-in driver with the game directory. */
    public Minecraft(File gameDir) { field_71412_D = gameDir; instance = this; }
    public static Minecraft func_71410_x() { return instance; }
    public TextureManager func_110434_K() { return field_71446_o; }
    public static boolean func_71379_u() { return false; }
    /** addScheduledTask: the stand-in has one thread, so the task runs now. */
    public void func_152344_a(Runnable task) { task.run(); }

    /** displayGuiScreen: closes the old screen, then sizes and lays out the new one. */
    public void func_147108_a(GuiScreen screen) {
        GuiScreen old = field_71462_r;
        if (old != null && old != screen) old.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
    }
}
