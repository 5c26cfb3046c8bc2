/*
 * Plays an mp3 stream, an AAC stream and an .m3u playlist through the radio GUI into the sink
 * files and compares their loudest samples. It then turns the volume down and plays again. The
 * game and the HTTP server are created inside the test and stopped in finally. play selects a row,
 * starts it, waits until the player moves off that row, stops it, and returns the peak of the sink
 * files written meanwhile.
 */
package com.draradex.r2s_Radio.radio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.gui.RadioGui;
import com.draradex.r2s_Radio.player.StreamPlayer;
import com.draradex.r2s_Radio.tile.TileEntityRadio;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import org.lwjgl.input.Keyboard;
import standin.Game;

/** Stream playback: an mp3 and an AAC stream served here, and an .m3u naming them, play into the ALSA file sink. */
class RadioStreamTest {
    @TempDir Path dir;

    static int play(Game game, StreamPlayer p, int row) throws Exception {
        game.clickButton(4); // stop what an auto-skip queued on the AWT thread may have started again
        SwingUtilities.invokeAndWait(() -> { });
        long since = System.currentTimeMillis();
        Thread.sleep(20);
        RadioGui gui = (RadioGui) game.screen();
        game.mouse(gui.guiLeft + 20, gui.guiTop + 17 + 11 * row + 3, 0);
        game.clickButton(0);
        assertTrue(p.isPlaying(), "plays " + p.getEntry(row).getSource());
        // Waits at most 200 × 25 ms = 5 s for the row to end and the player to move on.
        for (int i = 0; i < 200 && p.getCurrentIndex() == row; i++) Thread.sleep(25);
        game.clickButton(4);
        int peak = 0; // in the second halves of the lines, past the player's volume fade
        // peak rounds f.length() / 2 down to an even byte, so reading stays aligned on 16-bit
        // samples.
        for (File f : Streams.sinkFiles(since)) peak = Math.max(peak, Streams.peak(f, f.length() / 2));
        return peak;
    }

    @Test void mp3AndAacStreamsAndAnM3uPlayIntoTheSinkAtTheChosenVolume() throws Exception {
        Streams streams = new Streams();
        Game game = Game.start(dir.toFile());
        try {
            ConfigManager.customUrlConfig.add("Mp3", "mp3", streams.base + "tone.mp3");
            ConfigManager.customUrlConfig.add("Aac", "aac", streams.base + "tone.aac");
            ConfigManager.customUrlConfig.add("List", "mp3", streams.base + "list.m3u");
            game.place("radio", 0, 64, 0, EnumFacing.NORTH);
            game.tick(2);
            TileEntityRadio radio = (TileEntityRadio) game.clientWorld().func_175625_s(new BlockPos(0, 64, 0));
            StreamPlayer p = radio.musicspeler;
            assertTrue(game.rightClick(0, 64, 0, 0.7202f, 0.21f, 0.585f));
            SwingUtilities.invokeAndWait(() -> { });
            game.tick(1);
            assertEquals(4, p.getPlaylist().size(), "the .m3u adds the two streams it names");
            // Row 3 is the second stream named in list.m3u, carrying the ?list query that the
            // server writes into the list.
            assertEquals(streams.base + "tone.aac?list", p.getEntry(3).getSource().toString());
            int mp3 = play(game, p, 0), aac = play(game, p, 1), m3u = play(game, p, 2);
            // Each of the three plays must reach a peak above 3000.
            assertTrue(mp3 > 3000 && aac > 3000 && m3u > 3000, mp3 + " " + aac + " " + m3u);
            RadioGui gui = (RadioGui) game.screen();
            // Twenty clicks aimed at the moving knob bring the volume to 10.
            for (int i = 0; i < 20; i++) game.mouse(gui.guiLeft + 182 + radio.getPlayerVolume(game.clientPlayer()), gui.guiTop + 139, 0);
            assertEquals(10, p.getVolume());
            int quiet = play(game, p, 0);
            // At volume 10 the mp3's peak must stay above 0 but fall below a third of its peak at
            // the earlier volume of 50.
            assertTrue(quiet > 0 && quiet < mp3 / 3, "volume 10 plays quieter than 50: " + quiet + " against " + mp3);
            game.key(Keyboard.KEY_ESCAPE);
        } finally {
            game.quit();
            streams.stop();
        }
    }
}
