/*
 * Tests local jukebox playback in one game started for the whole class in a temporary folder.
 * Setup copies the three test tones into a music folder and writes the config that names that
 * folder, so the jukebox finds three songs. One test asks each decoder for a duration directly.
 * The other presses song and option buttons and polls the player or the sink files. It then checks
 * that sound reached the sink, that the player moves on at a song's end, and that repeat keeps
 * index 1.
 */
package com.draradex.r2s_Radio.jukebox;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.audio.aac.AacPlayer;
import com.draradex.r2s_Radio.bib.audio.mp3.Mp3Player;
import com.draradex.r2s_Radio.bib.audio.mp4.Mp4Player;
import com.draradex.r2s_Radio.player.StreamPlayer;
import com.draradex.r2s_Radio.radio.Streams;
import com.draradex.r2s_Radio.tile.TileEntityLocalRadio;

import net.minecraft.util.math.BlockPos;
import standin.Game;

/** Local playback: each format decodes into the ALSA file sink, the next song follows at the end unless repeat
 *  holds it, and each decoder tells the song's duration (the test files last 1.5 s). */
class JukeboxPlaybackTest {
    @TempDir static Path dir;
    static Game game;
    static File music;

    @BeforeAll
    static void start() throws Exception {
        music = new File(dir.toFile(), "three");
        music.mkdirs();
        for (String ext : new String[]{"mp3", "aac", "m4a"}) Songs.copy(ext, new File(music, "tone." + ext));
        // The config is written before the game starts, as a config left from earlier play would
        // be.
        Songs.keepFolder(dir.toFile(), music);
        game = Game.start(dir.toFile());
    }
    @AfterAll static void quit() { game.quit(); }

    /** Sink files written since `since` that hold sound (a 16-bit sample above 1000). */
    static List<File> loudSinkFiles(long since) throws Exception {
        List<File> loud = new ArrayList<File>();
        // Each file is scanned from byte 0, so one sample above 1000 anywhere in it makes it
        // count.
        for (File f : Streams.sinkFiles(since)) if (Streams.peak(f, 0) > 1000) loud.add(f);
        return loud;
    }

    @Test
    void eachDecoderTellsTheDuration() throws Exception {
        File d = music;
        // Durations are in milliseconds with a 60 ms tolerance, so the mp3 passes anywhere from
        // 1480 to 1600.
        assertEquals(1540, Mp3Player.getDuration(new File(d, "tone.mp3"), null, null), 60);
        assertEquals(1530, AacPlayer.getDuration(new File(d, "tone.aac")), 60);
        assertEquals(1500, Mp4Player.getDuration(new File(d, "tone.m4a")), 60);
        // A file that does not exist yields 0 rather than an exception.
        assertEquals(0, Mp3Player.getDuration(new File(d, "missing.mp3"), null, null));
    }

    @Test
    void playPlaysEveryFormatIntoTheSinkAndTheNextSongFollowsUnlessRepeatHoldsIt() throws Exception {
        Songs.place(game);
        StreamPlayer p = ((TileEntityLocalRadio) game.clientWorld().func_175625_s(new BlockPos(0, 65, 0))).musicspeler;
        // Polls at most 100 times 50 ms, 5 s in all, for the player's list to hold all three
        // files.
        for (int i = 0; i < 100 && p.getSongs().size() < 3; i++) Thread.sleep(50);
        assertEquals(3, p.getSongs().size());
        for (int k = 0; k < 3; k++) {
            // Counts sink files modified from one second before the click on.
            long since = System.currentTimeMillis() - 1000;
            Songs.songButton(game, k);
            Songs.optionButton(game, 24);
            // For songs 0 and 1 it waits until the index moves past k, which happens when the song
            // ends and the next begins. The last song has no next, so it waits for loud sink
            // output instead. The wait is at most 200 × 50 ms = 10 s.
            for (int i = 0; i < 200 && (k < 2 ? p.getCurrentIndex() == k : loudSinkFiles(since).isEmpty()); i++) Thread.sleep(50);
            Songs.optionButton(game, 22);
            if (k < 2) assertTrue(p.getCurrentIndex() > k, "the next song followed " + p.getEntry(k).getPath());
            assertFalse(loudSinkFiles(since).isEmpty(), "sound in the sink from " + p.getEntry(k).getPath());
        }
        p.setRepeat(true);
        Songs.songButton(game, 1);
        Songs.optionButton(game, 24);
        long since = System.currentTimeMillis() + 100; // past the last write of the line stopped before
        for (int i = 0; i < 200 && loudSinkFiles(since).size() < 2; i++) Thread.sleep(50); // played to the end and again
        // Two loud files mean the song played out and started again, yet the index must still be
        // 1.
        assertEquals(1, p.getCurrentIndex(), "repeat holds the song");
        p.setRepeat(false);
        Songs.optionButton(game, 22);
        Thread.sleep(200);
    }
}
