// Stand-in for Forge 1.12's net.minecraftforge.fml.common.FMLCommonHandler (plain working subset: a client with its integrated server, or a dedicated server).
package net.minecraftforge.fml.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.CompoundDataFixer;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.relauncher.Side;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final CompoundDataFixer dataFixer = new CompoundDataFixer();
    private Side side = Side.CLIENT;

    public static FMLCommonHandler instance() { return INSTANCE; }
    /** In 1.12 the FML bus is the Forge bus. */
    public EventBus bus() { return MinecraftForge.EVENT_BUS; }
    public Side getSide() { return side; }
    /** Stand-in hook for the driver: a dedicated server runs on side SERVER. */
    public void setSide(Side side) { this.side = side; }
    public CompoundDataFixer getDataFixer() { return dataFixer; }
    public void firePlayerLoggedIn(EntityPlayer player) { bus().post(new PlayerEvent.PlayerLoggedInEvent(player)); }
    public void firePlayerLoggedOut(EntityPlayer player) { bus().post(new PlayerEvent.PlayerLoggedOutEvent(player)); }
}
