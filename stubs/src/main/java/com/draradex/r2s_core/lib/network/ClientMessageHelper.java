// Replacement for the core library's com.draradex.r2s_core.lib.network.ClientMessageHelper (client-side message dispatch), written from the radio mod's callers.
package com.draradex.r2s_core.lib.network;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

/** Client-only: kept apart so a dedicated server never loads the client classes. */
final class ClientMessageHelper {
    private ClientMessageHelper() { }
    static void schedule(final TileEntityMessage<?> handler, final IMessage message) {
        final Minecraft mc = Minecraft.func_71410_x();
        mc.func_152344_a(new Runnable() { public void run() { handler.handleClientSide(message, mc.field_71441_e, mc.field_71439_g); } });
    }
}
