/*
 * Checks that redstone power on a radio block starts its shared stream on the client, and that
 * removing the power stops it. A local Streams server serves the stream. The test places a radio
 * and registers a shared link through the network channel. It then opens the GUI, switches to the
 * shared list and closes the screen. It powers the block and confirms playback and audible data in
 * the sink files written since power-on. Finally it removes the power and checks that those files
 * stop growing.
 */
package com.draradex.r2s_Radio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.packet.message.shared.SharedLinksMessage;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.radio.Streams;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import standin.Game;

/** Redstone power on the radio block starts its shared stream on the clients nearby; removing the power stops it. */
class RedstoneTest {
    @TempDir Path dir;

    @Test
    void powerStartsAndStopsSharedStream() throws Exception {
        // Stopped in the finally block only after the game quits, so the served stream is there
        // for the whole test.
        Streams streams = new Streams();
        Game g = Game.start(dir.toFile());
        try {
            g.place("radio", 0, 64, 0, EnumFacing.NORTH);
            g.tick(2);
            SharedRadioTile radio = (SharedRadioTile) g.clientWorld().func_175625_s(new BlockPos(0, 64, 0));
            RadioChannel.sendToServer(new SharedLinksMessage(radio, "live", streams.base + "live.mp3", ContainerFormat.MP3));
            g.rightClick(0, 64, 0, 0.72f, 0.23f, 0.585f); // button 3 opens the GUI
            g.clickButton(21); // personal -> shared list
            radio.VolRegelen(g.clientPlayer(), 40);
            g.mc.func_147108_a(null);
            g.tick(2);
            // Choosing the shared list alone does not start the stream; only power does.
            assertFalse(radio.musicspeler.isPlaying());

            // Taken before powering, so sinkFiles returns only the files written from this
            // playback on.
            long since = System.currentTimeMillis();
            g.power(0, 64, 0, true);
            g.run(1500);
            assertTrue(radio.musicspeler.isPlaying(), "playing after power on");
            List<File> playing = Streams.sinkFiles(since);
            int peak = 0;
            // Takes the peak of each file read from offset 0; a peak above 1000 tells the sink
            // received sound rather than near-silence.
            for (File f : playing) peak = Math.max(peak, Streams.peak(f, 0));
            assertTrue(peak > 1000, "audio in the sink");

            g.power(0, 64, 0, false);
            g.run(1500);
            assertFalse(radio.musicspeler.isPlaying(), "stopped after power off");
            // The sizes are summed twice, 1500 ms apart; equal sums show that power-off ended all
            // writing to those files.
            long stopped = 0, later = 0;
            for (File f : playing) stopped += f.length();
            g.run(1500);
            for (File f : playing) later += f.length();
            assertEquals(stopped, later, "the lines written while playing get nothing more");
        } finally {
            g.quit();
            streams.stop();
        }
    }
}
