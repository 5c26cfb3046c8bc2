/*
 * Places a two-block jukebox once for all tests, with a music folder of 22 songs kept in the
 * general config. The tests run in a fixed order and share the jukebox's state. Songs prepares the
 * folder and the placement, and it presses the numbered buttons on the upper half. The checks
 * compare the client tile with the server tile to confirm that a change reached the server. Each
 * test leaves the page offset at 0 and no screen open for the next one. The fourth test deletes
 * songs from disk, so it runs after the tests that need all 22.
 */
package com.draradex.r2s_Radio.jukebox;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.block.RadioBlock;
import com.draradex.r2s_Radio.gui.LightingGui;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;
import com.draradex.r2s_core.lib.common.type.direction.FacingDirection;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import standin.Game;

/** The jukebox block: placing it, and the buttons on its upper half (the music folder comes from the general config). */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class JukeboxBlockTest {
    /**
     * Static so that the single game started in start() uses one directory across all tests.
     */
    @TempDir static Path dir;
    static Game game;
    static final BlockPos LOW = new BlockPos(0, 64, 0), UP = new BlockPos(0, 65, 0);

    @BeforeAll
    static void start() throws Exception {
        File music = Songs.folder(dir.toFile());
        Songs.keepFolder(dir.toFile(), music);
        game = Game.start(dir.toFile());
        Songs.place(game);
        // Polls up to 100 times 50 ms, five seconds, until the upper half lists all 22 songs,
        // since the list fills some time after placing.
        for (int i = 0; i < 100 && client(UP).musicspeler.getSongs().size() < 22; i++) Thread.sleep(50);
        game.tick(2);
    }
    @AfterAll static void quit() { if (game != null) game.quit(); }

    static TileEntityLocalRadio client(BlockPos p) { return (TileEntityLocalRadio) game.clientWorld().func_175625_s(p); }
    static TileEntityLocalRadio server(BlockPos p) { return (TileEntityLocalRadio) game.serverWorld().func_175625_s(p); }
    /**
     * The client player's page offset on the upper half; the checks below show that each page
     * starts 20 songs further on.
     */
    static int offset() { return client(UP).getEntityPlayerListOffset(game.clientPlayer()); }

    @Test @Order(1)
    void placingMakesTwoHalvesFacingThePlayer() {
        RadioBlock block = (RadioBlock) game.serverWorld().func_180495_p(LOW).func_177230_c();
        assertSame(block, game.serverWorld().func_180495_p(UP).func_177230_c());
        assertSame(block, game.clientWorld().func_180495_p(UP).func_177230_c());
        for (TileEntityLocalRadio t : new TileEntityLocalRadio[]{server(LOW), server(UP), client(LOW), client(UP)}) {
            assertNotNull(t);
            assertEquals(FacingDirection.SOUTH, t.getFacingDirection(), "the front faces the player, who looked north");
        }
        assertTrue(client(LOW).getIsLowerPart());
        assertFalse(client(UP).getIsLowerPart());
    }

    @Test @Order(2)
    void buttonsPlayPauseStopPickSongsAndPageOnTheServer() throws Exception {
        TileEntityLocalRadio up = client(UP);
        assertEquals(22, up.musicspeler.getSongs().size());
        // RadioState.lightingMode is static and is set before each play, so the light check sees
        // mode 1.
        RadioState.lightingMode = 1;
        assertTrue(Songs.optionButton(game, 24));
        // The hit's subHit equals option number 24, while song button 3 below gives subHit 4, one
        // more than its index.
        assertEquals(24, game.mc.field_71476_x.subHit);
        assertTrue(up.musicspeler.isPlaying());
        assertTrue(up.getIsEmitingLight(), "lighting mode 1 lights while playing");
        Songs.songButton(game, 3);
        assertEquals(4, game.mc.field_71476_x.subHit);
        assertEquals(3, up.musicspeler.getCurrentIndex());
        assertTrue(up.musicspeler.isPlaying(), "a picked song plays when the jukebox was playing");
        Songs.optionButton(game, 22);
        assertTrue(up.musicspeler.isStopped());
        assertFalse(up.getIsEmitingLight());
        RadioState.lightingMode = 2;
        RadioBlock block = (RadioBlock) game.clientWorld().func_180495_p(UP).func_177230_c();
        Songs.optionButton(game, 24);
        // Mode 2 lights the block itself: level 8 while playing, and 0 after button 22 stops it.
        assertEquals(8, block.func_149750_m(null), "lighting mode 2 gives the block light level 8 while playing");
        Songs.optionButton(game, 22);
        assertEquals(0, block.func_149750_m(null));

        // Traffic is cleared so that the check below sees the SetOffsetMessage sent by this
        // page-forward.
        SimpleNetworkWrapper.TRAFFIC.clear();
        Songs.optionButton(game, 25);
        // Button 25 pages from offset 0 to 20 and selects the page's first song, index 20, without
        // playing it because the jukebox was stopped.
        assertEquals(20, offset());
        assertEquals(20, server(UP).getEntityPlayerListOffset(game.serverPlayer()), "the offset reached the server");
        assertTrue(SimpleNetworkWrapper.TRAFFIC.toString().contains("SetOffsetMessage"), SimpleNetworkWrapper.TRAFFIC.toString());
        assertEquals(20, up.musicspeler.getCurrentIndex());
        assertTrue(up.musicspeler.isStopped(), "paging while stopped only selects");
        Songs.songButton(game, 1);
        // Song button 1 on the page at offset 20 selects song 20 + 1 = 21.
        assertEquals(21, up.musicspeler.getCurrentIndex(), "song button 2 of page 2");
        assertFalse(up.musicspeler.isPlaying(), "a picked song waits when the jukebox was stopped");
        game.tick(1);
        assertEquals(20, offset(), "the server answers the offset request with the same offset");

        // Button 21 pages back to offset 0 on both client and server.
        Songs.optionButton(game, 21);
        assertEquals(0, offset());
        assertEquals(0, server(UP).getEntityPlayerListOffset(game.serverPlayer()));

        // Button 23 opens LightingGui and marks the GUI open on the tile; closing the screen
        // afterwards leaves none for the next test.
        Songs.optionButton(game, 23);
        assertTrue(game.screen() instanceof LightingGui);
        assertTrue(up.isGuiOpen());
        game.mc.func_147108_a(null);
    }

    /**
     * With 22 songs, pages start at 0 and 20 only. A second page-forward stays at 20, and on that
     * page only buttons 0 and 1 hold songs, 20 and 21.
     */
    @Test @Order(3)
    void pagingStopsAtTheListBoundsAndSongButtonsPastTheEndDoNothing() {
        TileEntityLocalRadio up = client(UP);
        Songs.optionButton(game, 21);
        assertEquals(0, offset(), "no page before the first");
        Songs.optionButton(game, 25);
        Songs.optionButton(game, 25);
        assertEquals(20, offset(), "22 songs make two pages");
        Songs.songButton(game, 0);
        Songs.songButton(game, 2);
        assertEquals(20, up.musicspeler.getCurrentIndex(), "page 2 holds two songs: its third button does nothing");
        Songs.optionButton(game, 21);
        // Selecting song 20 directly moves playback past page 1 while the offset stays 0, and
        // paging back still stops at 0.
        up.musicspeler.selectSong(20);
        Songs.optionButton(game, 21);
        assertEquals(0, offset(), "the list played on past page 1: still no page before the first");
    }

    @Test @Order(4)
    void aPageForwardNeedsASongOnIt() throws Exception {
        // Deletes one song per round and reloads. With 21 songs the page at 20 holds one song, so
        // paging forward reaches 20. With 20 songs it holds none, so the offset stays 0. Each
        // round pages back to 0 afterwards.
        for (String gone : new String[]{"s22.m4a", "s21.aac"}) {
            new File(dir.toFile(), "music/" + gone).delete();
            game.reload();
            int n = gone.startsWith("s22") ? 21 : 20;
            // Waits while the reloaded list holds fewer than n songs.
            for (int i = 0; i < 100 && client(UP).musicspeler.getSongs().size() < n; i++) Thread.sleep(50);
            Songs.optionButton(game, 25);
            assertEquals(n == 21 ? 20 : 0, offset(), n + " songs");
            Songs.optionButton(game, 21);
        }
    }

    @Test @Order(5)
    void anotherPlayersLockedJukeboxOpensItsScreen() {
        // The new owner is set on the server; the check below reads it from the client tile, so it
        // must have reached the client by then.
        server(UP).setBlockOwner(game.addPlayer("Owner"));
        game.serverWorld().func_184138_a(UP, null, null, 3);
        game.tick(1);
        // The lock is set on the client only; even locked and owned by another player, button 23
        // still opens the screen.
        client(UP).setIsSharedBlockLocked(true);
        assertFalse(client(UP).getBlockOwnerID().equals(game.clientPlayer().func_110124_au()));
        Songs.optionButton(game, 23);
        assertTrue(game.screen() instanceof LightingGui);
        game.mc.func_147108_a(null);
    }
}
