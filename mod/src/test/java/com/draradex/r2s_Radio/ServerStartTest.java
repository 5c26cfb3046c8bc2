/*
 * Starts a dedicated server in its own JVM with one player named Player, and checks that the mod
 * chose the server proxy. A radio and a jukebox are placed and the radio is powered. The last
 * packet sent to that player must be a RedstoneMessage. After a reload, the radio tile and both
 * jukebox halves, at y=64 and y=65, must still have their tile types.
 */
package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.Network.packet.message.RedstoneMessage;
import com.draradex.r2s_Radio.Network.proxies.ServerProxy;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_Radio.tile.TileEntityRadio;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/** The dedicated-server start (its own JVM, as mods load once per process): the serverSide proxy, and a radio and a
 *  jukebox placed, powered, saved and reloaded there keep their tiles. */
class ServerStartTest {
    @TempDir Path dir;

    @Test
    void serverStartUsesServerProxyAndKeepsTiles() {
        Game g = Game.startServer(dir.toFile(), "Player");
        try {
            // The proxy's string form is the failure message, so a failure names the proxy that
            // was chosen instead.
            assertTrue(R2SRadio.proxy instanceof ServerProxy, String.valueOf(R2SRadio.proxy));
            g.place("radio", 0, 64, 0, EnumFacing.NORTH);
            g.place("cover", 0, 64, 5, EnumFacing.EAST);
            g.power(0, 64, 0, true);
            // Only the latest packet is checked, so powering must be the last thing sent to the
            // player before this line.
            assertTrue(g.serverPlayer().received.get(g.serverPlayer().received.size() - 1) instanceof RedstoneMessage);
            g.tick(2);
            g.reload();
            assertTrue(g.serverWorld().func_175625_s(new BlockPos(0, 64, 0)) instanceof TileEntityRadio);
            assertTrue(g.serverWorld().func_175625_s(new BlockPos(0, 64, 5)) instanceof TileEntityLocalRadio);
            assertTrue(g.serverWorld().func_175625_s(new BlockPos(0, 65, 5)) instanceof TileEntityLocalRadio);
        } finally {
            g.quit();
        }
    }
}
