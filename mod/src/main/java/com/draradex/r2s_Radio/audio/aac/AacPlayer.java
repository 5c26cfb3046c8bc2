/*
 * Plays AAC audio in two ways. The static decodeStream pulls frames from any input stream, decodes
 * each to PCM, hands it to a StreamPlayer and advances the radio's frame position for the player.
 * An instance decodes a file on one background thread and writes it to a SourceDataLine. The
 * paused2 and stopped2 flags are guarded by the instance's monitor: pause and stop2 set them and
 * call notifyAll, and the thread checks them before each frame and waits while paused. The
 * thread's finally block closes the line, marks the player stopped and clears playerThread so a
 * later playFile can start again.
 */
package com.draradex.r2s_Radio.audio.aac;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

import net.minecraft.entity.player.EntityPlayer;

import com.draradex.r2s_Radio.bib.audio.aac.bitstream.AacBitstream;
import com.draradex.r2s_Radio.bib.audio.aac.bitstream.AacHeader;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.playlist.PlaylistPlayer;
import com.draradex.r2s_Radio.player.StreamPlayer;
import com.draradex.r2s_Radio.tile.SharedRadioTile;

public class AacPlayer
        extends PlaylistPlayer {
    
    private List<Object> queue = new ArrayList<>();
    private List<URL>    urls  = new ArrayList<>();
    
    /**
     * Non-null while a playback thread exists; the thread sets it back to null as it ends.
     */
    private transient volatile Thread playerThread = null;
    
    protected volatile transient int sampleCount;
    
    /**
     * Opened by the player thread on the first decoded frame and closed and set to null when that
     * thread ends.
     */
    private transient volatile SourceDataLine line2    = null;
    private transient          boolean        paused2  = false;
    /**
     * Starts true, so isResumable is false until playFile clears it.
     */
    private transient          boolean        stopped2 = true;
    
    public AacPlayer() {
        super(FileType.AAC);
    }
    
    private static final String[] extensions = new String[]{".mp3", ".aac", ".m4a"};
    
    /**
     * Multiplies the frame count by the milliseconds per frame read once from the first header. An
     * IOException keeps whatever was counted, so a file that cannot be opened gives 0. For
     * example, 1000 frames at 23.22 ms each gives 23220.
     */
    public static long getDuration(File file) {
        int frameCount = 0;
        float millisPerFrame = 0;
        try (FileInputStream fs = new FileInputStream(file)) {
            AacBitstream bitstream = new AacBitstream(fs);
            millisPerFrame = bitstream.getHeader().getMillisPerFrame();
            while(bitstream.readNextFrame() != null)
                frameCount += 1;
        } catch(IOException e) { }
        // The cast drops any fractional millisecond.
        return (long) (millisPerFrame * frameCount);
    }
    
    /**
     * Shared by every decodeStream call. It is reset to 1 when a stream ends normally, the loop
     * is told to break or the retries give up.
     */
    private static int retryCount = 1;
    
    public static void decodeStream(StreamPlayer streamPlayer, Thread thread, InputStream input, SharedRadioTile radio, EntityPlayer player) {
        try {
            //reads from the inputStream and processes below
            AacBitstream bitstream = new AacBitstream(input);
            AacDecoder decoder = new AacDecoder(bitstream.getDecoderConfig());
            PcmFrame frame = new PcmFrame();
            while(true) {
                // BREAK_LOOP ends decoding and CONTINUE_LOOP skips this pass without reading a
                // frame. Any other result reads and plays one frame.
                switch(streamPlayer.runLoopCheck()) {
                    case BREAK_LOOP:
                        retryCount = 1;
                        return;
                    case CONTINUE_LOOP:
                        continue;
                    default:
                        break;
                }
                byte[] data = bitstream.readNextFrame();
                // The position is advanced before the end check, so the final null read also adds
                // one.
                radio.setSongFramePosition(player, radio.getSongFramePosition(player) + 1);//increments the song frame count(duration of player)
                if(data == null)
                    break;
                decoder.decodeFrame(data, frame); //data holds the frame
                //write data to the line
                // A frame reporting 0 bits per sample is written as 16-bit. The output is always
                // signed and big-endian.
                streamPlayer.writeAudio(bitstream.getSampleRate(), frame.getSampleSizeBits() == 0 ? 16 : frame.getSampleSizeBits(), frame.getChannels(), true, true, frame.getData(), 0);
            }
            
            retryCount = 1;
            
        } catch(DecodeException e) {
            // Only a DataInputStream that is not a FileInputStream is retried. A new bitstream and
            // decoder are built on the same input from its current position. Counting from 1 while
            // retryCount is at most 5 gives five retries (2 through 6) before giving up.
            if(input instanceof DataInputStream && retryCount <= 5 && !(input instanceof FileInputStream)) {
                retryCount += 1;
                R2SRadio.logger.info("re-try song : " + retryCount + "/5");
                decodeStream(streamPlayer, thread, input, radio, player);
            } else {
                retryCount = 1;
                R2SRadio.logger.error(e);
            }
        } catch(IOException e) {
            // Other I/O errors are only printed, and retryCount keeps its value.
            e.printStackTrace();
        }
    }
    
    /**
     * Plays a fixed file path ending in extensions[1], ".aac". Any exception is printed rather
     * than thrown.
     */
    @Override
    public void startPlayback() {
        try {
            playFile("C:/Users/radiouser/Desktop/muziek/muziek/Dance With The Devil - Immortal Technique" + extensions[1]);
            
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * If paused, this only resumes the existing thread and ignores path. Otherwise it clears
     * stopped2 and starts a thread only when none exists, so a path passed while a thread is
     * running goes unused.
     */
    private void playFile(final String path)
            throws Exception {
        synchronized(this) {
            if(paused2) {
                paused2 = false;
                notifyAll();
                return;
            }
            stopped2 = false;
        }
        
        if(playerThread == null) {
            playerThread = new Thread("Radio-AAC") {
                @Override
                public void run() {
                    AacBitstream bitstream = null;
                    AacDecoder decoder = null;
                    FileInputStream file = null;
                    try {
                        bitstream = new AacBitstream(file = new FileInputStream(path));
                        decoder = new AacDecoder(bitstream.getDecoderConfig());
                        PcmFrame frame = new PcmFrame();
                        
                        while(true) {
                            // Flags are read under the monitor once per frame, and a stop is seen
                            // before a pause.
                            synchronized(AacPlayer.this) {
                                if(AacPlayer.this.stopped2) {
                                    R2SRadio.logger.debug("isStopped");
                                    return;
                                }
                                if(AacPlayer.this.paused2) {
                                    // Flushing drops audio buffered before the pause. wait
                                    // releases the monitor until pause or stop2 calls notifyAll,
                                    // and continue then re-checks both flags.
                                    if(AacPlayer.this.line2 != null)
                                        AacPlayer.this.line2.flush();
                                    try {
                                        AacPlayer.this.wait();
                                    } catch(InterruptedException e) {
                                        R2SRadio.logger.warn(new Object[]{"wait() failed", e});
                                    }
                                    continue;
                                }
                            }
                            byte[] data = bitstream.readNextFrame();
                            // The file is opened again on each frame to read its size for the
                            // debug lines, then closed.
                            FileInputStream sizeStream = new FileInputStream(path);
                            R2SRadio.logger.debug(sizeStream.getChannel().size());
                            AacHeader h = bitstream.getHeader();
                            R2SRadio.logger.debug(h.getSampleRate() + "  " + h.getFrameLength() + "   " +
                                    h.getFrameCount((int) sizeStream.getChannel().size()));
                            R2SRadio.logger.debug("mii sec per frame: " + h.getMillisPerFrame() + "  " +
                                    sizeStream.getChannel().size() / h.getMillisPerFrame());
                            R2SRadio.logger.debug("total Mili-seconds" + h.getTotalMillis((int) sizeStream.getChannel().size()));
                            sizeStream.close();
                            // A null frame marks the end of the file, and the finally block then
                            // drains the line.
                            if(data == null)
                                break;
                            decoder.decodeFrame(data, frame); //data holds the frame
                            
                            // The line is opened once with the first frame's rate, size and
                            // channels, signed and big-endian. Later frames are written without
                            // reopening it.
                            if(AacPlayer.this.line2 == null) {
                                //open the line on the first decoded frame
                                AudioFormat audioFormat = new AudioFormat(frame.getSampleRate(), frame.getSampleSizeBits(),
                                        frame.getChannels(), true, true);
                                AacPlayer.this.line2 = AudioSystem.getSourceDataLine(audioFormat);
                                AacPlayer.this.line2.open();
                                AacPlayer.this.line2.start();
                            }
                            byte[] pcm = frame.getData();
                            AacPlayer.this.line2.write(pcm, 0, pcm.length);
                        }
                    } catch(LineUnavailableException | IOException e) {
                        e.printStackTrace();
                    } finally {
                        if(AacPlayer.this.line2 != null) {
                            synchronized(AacPlayer.this) {
                                // After a natural end, drain lets queued audio finish; after
                                // stop2, flush discards it.
                                if(!AacPlayer.this.stopped2)
                                    AacPlayer.this.line2.drain();
                                else
                                    AacPlayer.this.line2.flush();
                            }
                            AacPlayer.this.line2.stop();
                            AacPlayer.this.line2.close();
                            AacPlayer.this.line2 = null;
                        }
                        try {
                            if(file != null)
                                file.close();
                        } catch(IOException e) { }
                        // Clearing this lets the next playFile call start a fresh thread; the
                        // player counts as stopped, also after a natural end.
                        synchronized(AacPlayer.this) {
                            AacPlayer.this.stopped2 = true;
                        }
                        AacPlayer.this.playerThread = null;
                    }
                }
            };
            // The thread was created just above and not yet started, so isAlive is false here.
            if(!playerThread.isAlive()) {
                playerThread.start();
            }
        }
    }
    
    @Override
    public boolean isResumable() {
        synchronized(this) {
            return !paused2 && !stopped2;
        }
    }
    
    @Override
    public void pause() {
        R2SRadio.logger.trace(isResumable());
        if(!isResumable())
            return;
        synchronized(this) {
            paused2 = true;
            notifyAll();
        }
    }
    
    @Override
    public boolean isPaused() {
        synchronized(this) {
            return paused2;
        }
    }
    
    @Override
    public void stop2() {
        synchronized(this) {
            paused2 = false;
            stopped2 = true;
            notifyAll();
        }
    }
    
    @Override
    public boolean isStopped() {
        synchronized(this) {
            return stopped2;
        }
    }
    
    
}
