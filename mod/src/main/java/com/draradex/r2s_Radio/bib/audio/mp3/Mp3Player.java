/*
 * Two static helpers around JLayer. play reads and decodes a stream one frame at a time, asking
 * streamPlayer.runLoopCheck before each frame whether to stop, skip or go on. It advances the
 * radio's song frame position per frame and writes each decoded frame as little-endian signed
 * 16-bit PCM through streamPlayer.writeAudio. getDuration reads every frame header of a file and
 * sums the frame durations.
 */
package com.draradex.r2s_Radio.bib.audio.mp3;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.player.StreamPlayer;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.SampleBuffer;
import net.minecraft.entity.player.EntityPlayer;

/** Plays an MP3 stream with JLayer on the player's line, frame by frame as AacPlayer.decodeStream does. */
public class Mp3Player {

    public static void play(StreamPlayer streamPlayer, Thread thread, InputStream input, SharedRadioTile radio, EntityPlayer player) {
        Bitstream bitstream = new Bitstream(input);
        Decoder decoder = new Decoder();
        try {
            while (true) {
                // BREAK_LOOP returns at once; CONTINUE_LOOP goes round again without reading a
                // frame; any other result decodes one frame.
                switch (streamPlayer.runLoopCheck()) {
                    case BREAK_LOOP:
                        return;
                    case CONTINUE_LOOP:
                        continue;
                    default:
                        break;
                }
                Header header = bitstream.readFrame();
                // A null header marks the end of the stream and ends playback normally.
                if (header == null)
                    break;
                // The position is advanced before decoding, so a frame whose decoding fails is
                // still counted.
                radio.setSongFramePosition(player, radio.getSongFramePosition(player) + 1);
                SampleBuffer output = (SampleBuffer) decoder.decodeFrame(header, bitstream);
                short[] samples = output.getBuffer();
                // Each short becomes two bytes, low byte first, e.g. 0x1234 gives 0x34 then 0x12,
                // matching the little-endian flag (false) passed to writeAudio.
                byte[] pcm = new byte[output.getBufferLength() * 2];
                for (int i = 0; i < output.getBufferLength(); i++) {
                    pcm[2 * i] = (byte) samples[i];
                    pcm[2 * i + 1] = (byte) (samples[i] >> 8);
                }
                streamPlayer.writeAudio(output.getSampleFrequency(), 16, output.getChannelCount(), true, false, pcm, 0);
                // closeFrame must follow decodeFrame so that the next readFrame starts at the
                // following frame.
                bitstream.closeFrame();
            }
        } catch (JavaLayerException e) {
            // A decoding error ends playback with a warning instead of propagating. The input
            // stream stays with the caller, since play never closes it.
            R2SRadio.logger.warn("mp3 decoding stopped: " + e.getMessage());
        }
    }

    /** The sum of the frame durations, in milliseconds; 0 when the file cannot be read. */
    public static long getDuration(File file, SharedRadioTile radio, EntityPlayer player) {
        // Durations are summed as a float and truncated once at the end, e.g. 100 frames of 26.12
        // ms give 2612.
        float millis = 0;
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            Bitstream bitstream = new Bitstream(in);
            for (Header h = bitstream.readFrame(); h != null; h = bitstream.readFrame()) {
                millis += h.ms_per_frame();
                bitstream.closeFrame();
            }
        } catch (IOException | JavaLayerException e) {
            // A failure midway keeps the time summed up to that point; only a file that fails at
            // once returns 0.
            R2SRadio.logger.warn("reading the duration of " + file + ": " + e.getMessage());
        }
        return (long) millis;
    }
}
