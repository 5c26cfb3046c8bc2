// Stand-in for Forge 1.12's net.minecraftforge.fml.common.network.internal.FMLNetworkHandler (plain working subset for the radio mod).
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class FMLNetworkHandler {
    /** As FML: a server player gets the server container and its client (if local) the screen; a client player only the screen. */
    public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) throw new IllegalStateException("No gui handler registered for " + mod);
        if (player instanceof EntityPlayerMP) {
            EntityPlayerMP mp = (EntityPlayerMP) player;
            Object c = handler.getServerGuiElement(modGuiId, player, world, x, y, z);
            if (!(c instanceof Container)) return;
            Container container = (Container) c;
            if (mp.field_71070_bA != mp.field_71069_bz) mp.func_71053_j();
            mp.func_71117_bO();
            container.field_75152_c = mp.field_71139_cq;
            mp.field_71070_bA = container;
            // Only a local client gets the screen here; Forge instead sends any player's client a
            // message to open it.
            if (mp.isLocalClient()) {
                Minecraft mc = Minecraft.func_71410_x();
                openClient(handler, mc.field_71439_g, modGuiId, mc.field_71441_e, x, y, z);
                if (mc.field_71439_g.field_71070_bA != mc.field_71439_g.field_71069_bz) mc.field_71439_g.field_71070_bA.field_75152_c = container.field_75152_c;
            }
            // Forge then also posts PlayerContainerEvent.Open; this stub does not.
            container.func_75132_a(mp);
        } else openClient(handler, player, modGuiId, world, x, y, z);
    }
    private static void openClient(IGuiHandler handler, EntityPlayer player, int id, World world, int x, int y, int z) {
        Object gui = handler.getClientGuiElement(id, player, world, x, y, z);
        if (gui instanceof GuiScreen) Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
    }
}
