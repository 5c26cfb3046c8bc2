/*
 * Plays and measures MP4-family files through JAAD's MP4 reader. getDuration opens the container
 * and converts the movie duration from seconds to milliseconds. play takes the first AAC track and
 * decodes it frame by frame through AacDecoder into one reused PcmFrame. It asks runLoopCheck
 * before each frame, advances the radio's frame position and writes the PCM through streamPlayer.
 * play owns the RandomAccessFile it is given and closes it however it ends.
 */
package com.draradex.r2s_Radio.bib.audio.mp4;

import com.draradex.r2s_Radio.audio.aac.AacDecoder;
import com.draradex.r2s_Radio.audio.aac.PcmFrame;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.player.StreamPlayer;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.sourceforge.jaad.mp4.MP4Container;
import net.sourceforge.jaad.mp4.MP4InputStream;
import net.sourceforge.jaad.mp4.api.AudioTrack;
import net.sourceforge.jaad.mp4.api.Track;

/** Plays the AAC track of an MP4-family file (m4a, m4b, m4p, mp4) with JAAD's MP4 reader and decoder. */
public class Mp4Player {

    /** The movie's duration in milliseconds; 0 when the file cannot be read. */
    public static long getDuration(File file) {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // Seconds become milliseconds, e.g. 215.4 s gives 215400, with the fraction truncated.
            return (long) (new MP4Container(MP4InputStream.open(raf)).getMovie().getDuration() * 1000);
        } catch (IOException e) {
            R2SRadio.logger.warn("reading the duration of " + file + ": " + e.getMessage());
            return 0;
        }
    }

    public static void play(StreamPlayer streamPlayer, Thread thread, RandomAccessFile raf, SharedRadioTile radio, EntityPlayer player) {
        try {
            List<Track> tracks = new MP4Container(MP4InputStream.open(raf)).getMovie().getTracks(AudioTrack.AudioCodec.AAC);
            // A file without an AAC audio track takes the same warning path as a read or decode
            // failure.
            if (tracks.isEmpty())
                throw new IOException("no AAC track");
            Track track = tracks.get(0);
            // The decoder is configured once from the track's decoder-specific info and reused for
            // every frame.
            AacDecoder decoder = new AacDecoder(track.getDecoderSpecificInfo().getData());
            // One PcmFrame is reused, and each decodeFrame overwrites it, so writeAudio must
            // consume its data before the next frame is decoded.
            PcmFrame frame = new PcmFrame();
            while (track.hasMoreFrames()) {
                switch (streamPlayer.runLoopCheck()) {
                    case BREAK_LOOP:
                        return;
                    case CONTINUE_LOOP:
                        // CONTINUE_LOOP goes back to hasMoreFrames and runLoopCheck without
                        // reading a frame.
                        continue;
                    default:
                        break;
                }
                decoder.decodeFrame(track.readNextFrame().getData(), frame);
                // Unlike Mp3Player, the position is advanced only after the frame has decoded.
                radio.setSongFramePosition(player, radio.getSongFramePosition(player) + 1);
                streamPlayer.writeAudio(frame.getSampleRate(), frame.getSampleSizeBits(), frame.getChannels(), true, frame.isBigEndian(), frame.getData(), 0);
            }
        } catch (IOException e) {
            R2SRadio.logger.warn("mp4 decoding stopped: " + e.getMessage());
        } finally {
            // The finally block closes the file on normal end, on BREAK_LOOP and on error alike; a
            // failure to close is only logged.
            try {
                raf.close();
            } catch (IOException e) {
                R2SRadio.logger.warn("closing the mp4 file: " + e.getMessage());
            }
        }
    }
}
