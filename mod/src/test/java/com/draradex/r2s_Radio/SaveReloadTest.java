/*
 * Sets up state on a radio at (0,64,0) and a two-block jukebox at (0,64,5) and (0,65,5), then
 * reloads the world and reads the state back from the server-side tiles. State is set the way a
 * client would set it. Shared links go through the network channel. The list toggle, volume and
 * lock go through GUI button clicks. Per-player indexes go through the tiles' send-and-set calls.
 * The ticks before the reload let the queued messages reach the server, and the ticks after it let
 * the client tiles sync, which the last client volume check relies on.
 */
package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_core.lib.common.type.direction.FacingDirection;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/** Saving and reloading the world keeps what both tiles hold: owner, lock, list type, shared volume and index,
 *  shared links with their formats, per-player values, facing and the jukebox's lower part. */
class SaveReloadTest {
    @TempDir Path dir;

    /**
     * Reads the tile at x=0 from either world; the cast suits the radio and both jukebox halves,
     * whose tiles are SharedRadioTile subtypes as the instanceof check below confirms.
     */
    static SharedRadioTile tile(Game g, boolean server, int y, int z) {
        return (SharedRadioTile) (server ? g.serverWorld() : g.clientWorld()).func_175625_s(new BlockPos(0, y, z));
    }

    @Test
    void reloadKeepsRadioAndJukeboxState() {
        Game g = Game.start(dir.toFile());
        try {
            g.place("radio", 0, 64, 0, EnumFacing.NORTH);
            g.place("cover", 0, 64, 5, EnumFacing.EAST);
            g.tick(2);
            SharedRadioTile radio = tile(g, false, 64, 0);
            // what the GUI's share menu sends for a personal stream, then the list toggle, volume slider and lock
            RadioChannel.sendToServer(new SharedLinksMessage(radio, "tone", "http://127.0.0.1:9/tone.mp3", ContainerFormat.MP3));
            RadioChannel.sendToServer(new SharedLinksMessage(radio, "tone2", "http://127.0.0.1:9/tone.aac", ContainerFormat.AAC));
            radio.SendAndSetPlayerPlayingIndex(g.clientPlayer(), 3);
            g.rightClick(0, 64, 0, 0.72f, 0.23f, 0.585f); // button 3: the GUI
            g.clickButton(21); // shared list
            radio.VolRegelen(g.clientPlayer(), 30); // the volume slider
            // With two shared links, one skip moves the shared index to 1, which must survive the
            // reload.
            radio.SkipForward(); // "next" on the shared list: shared index 1
            g.clickButton(15); // options
            g.clickButton(18); // lock
            g.mc.func_147108_a(null);
            // The upper jukebox half keeps its own per-player index, 7, apart from the radio's 3.
            tile(g, false, 65, 5).SendAndSetPlayerPlayingIndex(g.clientPlayer(), 7);
            g.tick(2);
            g.reload();
            g.tick(2);
            SharedRadioTile s = tile(g, true, 64, 0);
            // A saved link is a two-element list: the format name, then the URL.
            assertEquals(Arrays.asList("mp3", "http://127.0.0.1:9/tone.mp3"), s.getSharedLinks().get("tone"));
            assertEquals(ContainerFormat.AAC, s.getSharedUrlContainer("tone2"));
            assertEquals(1, s.getSharedPlayingIndex());
            assertTrue(s.getIsSharedBlockLocked());
            assertTrue(s.getActiveListType());
            // Placing the block made the test player its owner, so the owner UUID must match after
            // the reload.
            assertEquals(g.serverPlayer().func_110124_au(), s.getBlockOwnerID());
            assertEquals(30, s.getSharedVolume());
            assertEquals(3, s.getPlayerPlayingIndex(g.serverPlayer()));
            // The radio was placed facing NORTH and stores SOUTH, turned toward the player; the
            // jukebox placed EAST likewise stores WEST.
            assertEquals(FacingDirection.SOUTH, s.getFacingDirection());
            // The client radio plays at the shared volume 30 because the shared list is still
            // active after the reload.
            assertEquals(30, tile(g, false, 64, 0).musicspeler.getVolume());
            SharedRadioTile sl = tile(g, true, 64, 5), su = tile(g, true, 65, 5);
            assertTrue(sl instanceof TileEntityLocalRadio && su instanceof TileEntityLocalRadio);
            assertTrue(sl.getIsLowerPart());
            assertFalse(su.getIsLowerPart());
            assertEquals(FacingDirection.WEST, su.getFacingDirection());
            assertEquals(7, su.getPlayerPlayingIndex(g.serverPlayer()));
        } finally {
            g.quit();
        }
    }
}
