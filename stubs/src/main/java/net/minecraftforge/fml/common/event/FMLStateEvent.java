// Stand-in for Forge 1.12's net.minecraftforge.fml.common.event.FMLStateEvent (plain working subset for the radio mod).
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public abstract class FMLStateEvent extends FMLEvent {
    public Side getSide() { return FMLCommonHandler.instance().getSide(); }
}
