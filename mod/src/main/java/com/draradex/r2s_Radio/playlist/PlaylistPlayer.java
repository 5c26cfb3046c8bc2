/*
 * Plays a playlist through a Java Sound SourceDataLine and keeps a radio tile informed of which
 * track is selected. Subclasses supply startPlayback; decoded PCM reaches writeAudio, which opens
 * or reopens the line to match the sample format and fades volume toward its target on each write.
 * Pause, stop and skip work through the paused, stopped and skipping flags, guarded by this
 * object's monitor: runLoopCheck waits on that monitor while paused, and pause and stop2 call
 * notifyAll to wake it. Index changes reach the tile either as a SharedIndexMessage for shared
 * lists or as a per-player index and frame position. TimeFormat turns track length and position
 * into text and percentages.
 */
package com.draradex.r2s_Radio.playlist;

import com.draradex.r2s_Radio.Network.messages.RadioChannel;
import com.draradex.r2s_Radio.Network.messages.base.radio.SharedIndexMessage;
import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.audio.aac.AacPlayer;
import com.draradex.r2s_Radio.bib.audio.mp3.Mp3Player;
import com.draradex.r2s_Radio.bib.audio.mp4.Mp4Player;
import com.draradex.r2s_Radio.bib.configuratieMenu.ConfigManager;
import com.draradex.r2s_Radio.config.RadioConfig;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.common.util.helpers.RandomHelper;

import java.io.File;
import java.net.URL;
import java.util.logging.Logger;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.BooleanControl;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public abstract class PlaylistPlayer extends Playlist<PlaylistPlayer> implements PlayerControl {

    public static enum FileType {
        MP3, AAC, MP4, ALL
    }

    public PlaylistPlayer(FileType desiredFileType) {
        this.fileType = desiredFileType;
    }

    /**
     * Only this constructor sets radioSource and settings; with the other constructors both stay
     * null, while playAt, skip and getCheckedIndex use the tile and settings without null checks.
     */
    public PlaylistPlayer(
            FileType desiredFileType,
            World world, SharedRadioTile radioSource, int x, int y, int z) {

        this(desiredFileType);

        this.radioSource = radioSource;
        this.settings = ConfigManager.generalConfig;
    }

    public PlaylistPlayer(FileType desiredFileType, File file) {
        this(desiredFileType);
        addFile(file);
    }

    public PlaylistPlayer(FileType desiredFileType, File... files) {
        this(desiredFileType);
        addFiles(files);
    }

    public PlaylistPlayer(FileType desiredFileType, URL url) {
        this(desiredFileType);
        addUrl(url);
    }

    public PlaylistPlayer(FileType desiredFileType, URL... urls) {
        this(desiredFileType);
        addUrls(urls);
    }

    public SharedRadioTile getRadioSource() {
        return radioSource;
    }

    private SharedRadioTile radioSource = null;
    RadioConfig settings;

    public @Deprecated
    RadioConfig getSettings() {
        return settings;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    /**
     * Taken from the proxy once, when the player is constructed.
     */
    protected EntityPlayer player = R2SRadio.proxy.getClientPlayer();

    private static final Logger LOGGER = Logger.getLogger(Mp3Player.class.getName());

    /**
     * The format the current line was opened with.
     */
    private AudioFormat format;

    /**
     * Writes one buffer of PCM to the line. If the open line's format no longer matches the given
     * parameters, that line is stopped, closed and dropped. A new line is then opened and started
     * with the stored volume applied at once. Every write also takes one fade step. A failure to
     * get or open a line is logged and the buffer is discarded.
     */
    public void writeAudio(float sampleRate, int sampleSizeInBits, int channels, boolean signed,
                           boolean bigEndian, byte[] buf, int pos) {
        try {
            if (getLine() != null && !getLine().getFormat().matches(new AudioFormat(sampleRate, sampleSizeInBits, channels, signed, bigEndian))) {
                R2SRadio.logger.debug("format changed");
                getLine().stop();
                getLine().close();

                setLine(null);
            }
            if (getLine() == null) {
                format = new AudioFormat(sampleRate, sampleSizeInBits, channels, signed,
                                         bigEndian);
                setLine(AudioSystem.getSourceDataLine(format));
                getLine().open(format);
                getLine().start();
                // A fresh line starts at the target volume, not at the faded level in
                // currentVolume.
                applyVolume(getLine(), getVolume());
            }
            fadeVolume();
            getLine().write(buf, pos, buf.length);
        } catch (IllegalArgumentException | LineUnavailableException ex) {
            R2SRadio.logger.error("no audio line : " + ex);
        }
    }

    /**
     * Expects an open line; getLine must not be null here.
     */
    public void closeLine() {
        getLine().stop();
        getLine().close();
        setLine(null);
    }

    public void setLine(SourceDataLine newLine) {
        synchronized (this) {
            line = newLine;
        }
    }

    public SourceDataLine getLine() {
        synchronized (this) {
            return line;
        }
    }

    /**
     * Read and replaced from more than one call path, so both accessors take the monitor.
     */
    private transient volatile SourceDataLine line = null;

    public void setSampleOffset(long offset) {
        sampleOffset = offset;
    }

    public long getSampleOffset() {
        return sampleOffset;
    }

    public void setOffsetSeconds(int seconds) {
        offsetSeconds = seconds;
    }

    public int getOffsetSeconds() {
        return offsetSeconds;
    }

    public void resetTrackLength() {
        trackLength = 0;
    }

    public void setTrackLength(long length) {
        trackLength = length;
    }

    /**
     * Computes trackLength for the entry at currentIndex and copies that index into lastIndex,
     * which runLoopCheck compares against. An empty list or an index past the end sets the length
     * to 0. Local MP3, AAC and MP4-family files ask their decoder for the duration. Streams and
     * other formats get 0, which makes the percentage helpers return 0.
     */
    public void loadTrack() {
        if (getEntries().size() == 0 || currentIndex > getEntries().size() - 1) {
            resetTrackLength();
            return;
        }

        final PlaylistEntry entry = getEntry(currentIndex);
        lastIndex = currentIndex;

        Object src = entry.getSource();
        switch (entry.getSourceType()) {
            case LOCAL:
                switch (entry.getFormat()) {
                    case MP3:
                        setTrackLength(Mp3Player.getDuration(((File) src), getRadioSource(), getPlayer()));
                        break;
                    case AAC:
                        setTrackLength(AacPlayer.getDuration((File) src));
                        break;
                    case M4A:
                    case M4B:
                    case M4P:
                    case MP4:
                        setTrackLength(Mp4Player.getDuration((File) src));
                        break;
                    default:
                        resetTrackLength();
                        break;

                }
                break;
            case STREAM:
            default:
                resetTrackLength();
                break;
        }
    }

    /**
     * getLengthSeconds and getPlayedPercent treat this value as milliseconds.
     */
    public long getTrackLength() {
        return trackLength;
    }

    public int getLengthSeconds() {
        return (int) TimeFormat.millisToSeconds(getTrackLength());
    }

    public int getLengthMinutes() {
        return TimeFormat.secondsToMinutes(getLengthSeconds());
    }

    public int getLengthHours() {
        return TimeFormat.secondsToMinutes(getLengthMinutes());
    }

    /**
     * Seconds left after whole minutes; for example, 3723 s is 62 minutes, so 3723 - 62 * 60 = 3.
     */
    public int getLengthSecondsRemainder() {
        return TimeFormat.secondsWithinMinute(getLengthSeconds(), getLengthMinutes());
    }

    public int getLengthMinutesRemainder() {
        return TimeFormat.secondsWithinMinute(getLengthMinutes(), getLengthHours());
    }

    /**
     * @return a formatted time string in [hours:]minutes:seconds
     */
    public String getLengthText() {
        // Example: trackLength 3723000 gives 1 hour, 62 - 60 = 2 minutes and 3 seconds, formatted
        // as 1:02:03.
        return TimeFormat.formatTime(getLengthHours(), getLengthMinutesRemainder(), getLengthSecondsRemainder());
    }

    private long trackLength = 0;
    private long sampleOffset = 0;
    private int offsetSeconds = 0;

    /**
     * Reads the line's playback position in microseconds only when a line exists, the index is not
     * past the end and the entry is local; streams and players with no line report 0.
     */
    private long getLinePosition() {
        synchronized (this) {
            if (line != null && currentIndex <= getEntries().size() - 1) {
                if (getEntry(currentIndex).isLocal()) {
                    return line.getMicrosecondPosition();
                } else
                    return 0L;
            }
        }
        return 0L;
    }

    /**
     * Divides the microsecond position by 1000, so the result is in milliseconds: 90500000
     * microseconds gives 90500 ms, and getPositionSeconds then gives 90.
     */
    public long getPositionMillis() {
        return TimeFormat.millisToSeconds(getLinePosition());
    }

    public int getPositionSeconds() {
        return (int) TimeFormat.millisToSeconds(getPositionMillis());
    }

    public int getPositionMinutes() {
        return TimeFormat.secondsToMinutes(getPositionSeconds());
    }

    public int getPositionHours() {
        return TimeFormat.secondsToMinutes(getPositionMinutes());
    }

    public int getPositionMinutesRemainder() {
        return TimeFormat.secondsWithinMinute(getPositionMinutes(), getPositionHours());
    }

    public int getPositionSecondsRemainder() {
        return TimeFormat.secondsWithinMinute(getPositionSeconds(), getPositionMinutes());
    }

    /**
     * @return a formatted time string in [hours:]minutes:seconds
     */
    public String getPositionText() {
        return TimeFormat.formatTime(getPositionHours(), getPositionMinutesRemainder(), getPositionSecondsRemainder());
    }

    /**
     * A whole-second ratio clamped to 0..100; it is 0 when the length is 0.
     */
    public float getPositionPercent() {
        return TimeFormat.percentOf(getPositionSeconds(), getLengthSeconds());
    }

    /**
     * Compares the millisecond position with the millisecond length, so it is finer than
     * getPositionPercent.
     */
    public float getPlayedPercent() {
        return TimeFormat.percentOf(getPositionMillis(), getTrackLength());
    }

    /**
     * Example: 25 percent of 200000 ms is 50000 ms, which is 50 seconds and is shown as 0:50.
     */
    public long getMillisForPercent(float percent) {
        return TimeFormat.portionOf(percent, getTrackLength());
    }

    public int getSecondsForPercent(float percent) {
        return (int) TimeFormat.millisToSeconds(getMillisForPercent(percent));
    }

    public String getTextForPercent(float percent) {
        return TimeFormat.formatSeconds(getSecondsForPercent(percent));
    }

    /**
     * The volume level actually applied to the line; fadeVolume moves it toward volume.
     */
    private transient volatile int currentVolume = 0;

    public enum LoopAction {
        NO_ACTION_NEEDED, BREAK_LOOP, CONTINUE_LOOP
    }

    public synchronized PlaylistPlayer get() {
        return this;
    }

    /**
     * The last loaded or observed index; runLoopCheck stops playback when currentIndex moves away
     * from it.
     */
    private @Deprecated volatile int lastIndex = 0;

    /**
     * Decides whether the playback loop should end, wait or go on. With a tile attached, it calls
     * stop2 when the index changed, when RadioState.dimension differs from the value read from the
     * player's world, when the tile's func_145837_r check is true, or when a save is requested
     * (after storing the frame position and WasPlaying). After that, a stopped player returns
     * BREAK_LOOP. A paused player flushes buffered audio, waits on this monitor until notified and
     * returns CONTINUE_LOOP. Otherwise the result is NO_ACTION_NEEDED.
     */
    public LoopAction runLoopCheck() {
        synchronized (this) {
            if (getRadioSource() != null) {

                if (lastIndex != currentIndex) {
                    lastIndex = currentIndex;
                    stop2();
                }
                if (RadioState.dimension != getPlayer().func_130014_f_().field_73011_w.func_186058_p()) {
                    stop2();

                }
                if (getRadioSource().func_145837_r()) {
                    stop2();

                }
                if (RadioState.saveRequested) {
                    RadioState.wasPlaying = true;
                    getSettings().setBoolean("WasPlaying", true);
                    getRadioSource().sendAndSetFramePosition(getPlayer(), getRadioSource().getSongFramePosition(getPlayer()));
                    R2SRadio.logger.debug("saving Data ?" + getSettings().getBoolean("WasPlaying"));
                    stop2();

                }

            }
            if (isStopped()) {
                R2SRadio.logger.debug("isStopped");
                return PlaylistPlayer.LoopAction.BREAK_LOOP;
            }

            if (isPaused()) {
                R2SRadio.logger.debug("isPaused : " + isPaused());
                if (getLine() != null)
                    getLine().flush();
                // Setting the fade level to the target means playback resumes with no fade steps.
                currentVolume = getVolume();
                try {
                    // wait releases the monitor, so pause, stop2 and the other synchronized calls
                    // can run while this thread sleeps.
                    wait();
                } catch (InterruptedException ex) {
                    R2SRadio.logger.error(new Object[]{"wait() failed", ex});
                }

                return PlaylistPlayer.LoopAction.CONTINUE_LOOP;
            }
        }
        return PlaylistPlayer.LoopAction.NO_ACTION_NEEDED;
    }

    /**
     * True only while playing, that is, neither paused nor stopped.
     */
    public boolean isResumable() {
        synchronized (this) {
            return !paused && !stopped;
        }
    }

    /**
     * Does nothing unless the player is currently playing, so a stopped player never becomes
     * paused.
     */
    public void pause() {
        if (!isResumable()) {
            return;
        }
        synchronized (this) {
            paused = true;
            // Notify the player thread that the user wants to pause
            notifyAll();
        }
    }

    protected void setPaused(boolean b) {
        synchronized (this) {
            paused = b;
        }
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    private volatile boolean paused = false;

    // When we stop, we intend to stop for good.
    public void stop2() {
        synchronized (this) {
            // Clearing paused as well means a woken waiter sees only stopped and breaks out of its
            // loop.
            paused = false;
            stopped = true;
            if (Thread.currentThread() != null)
                try {
                    if (!Thread.currentThread().isInterrupted()) {
                    }
                } catch (SecurityException ex) {

                    R2SRadio.logger.warn("not allowed to modify thread : interruption");
                }

            // In case the thread is waiting. i.e. paused, wake it up for
            // stopping
            notifyAll();
        }

        // After the monitor is released, a tile playing a URL has its frame position reset to 0,
        // and a pending save records WasPlaying.
        if (getRadioSource() != null) {
            if (getRadioSource().getIsUrl(getPlayer())) {

                getRadioSource().setSongFramePosition(getPlayer(), 0);
            }

            if (RadioState.saveRequested) {
                getSettings().setBoolean("WasPlaying", true);

            }

        }
    }

    public synchronized boolean isStopped() {
        return stopped;
    }

    public synchronized boolean isSkipping() {
        return skipping;
    }

    /**
     * Starts true, so a new player is neither resumable nor pausable until something clears it.
     */
    protected transient volatile boolean stopped = true;
    /**
     * The target volume on a 0..100 scale; setVolume ignores values outside that range.
     */
    private transient volatile int volume = 50;
    // If we're trying to skip or go to prev/next songs
    protected transient volatile boolean skipping = false;
    private transient volatile boolean shuffle = false;
    private transient volatile boolean loop = true;

    /**
     * Jumps to index curPos and tells the tile. If the player is playing and keepPlaying is set,
     * the old track is stopped, WasPlaying is cleared and startPlayback is called. Otherwise the
     * player is left stopped at the new index. Shared lists broadcast a SharedIndexMessage;
     * otherwise the player's own index is sent and its frame position reset to 0. curPos is not
     * range-checked here.
     */
    public void playAt(int curPos) {
        if (isResumable() && isKeepPlaying()) {

            setCurrentIndex(curPos);
            stop2();

            if (getRadioSource().getActiveListType()) {
                RadioChannel.send(new SharedIndexMessage(this.getRadioSource(), curPos));
            } else {
                getRadioSource().sendAndSetFramePosition(this.getPlayer(), 0);
                getRadioSource().SendAndSetPlayerPlayingIndex(this.getPlayer(), curPos);
            }
            RadioState.wasPlaying = false;
            getSettings().setBoolean("WasPlaying", false);

            startPlayback();
        } else {

            stop2();
            setCurrentIndex(curPos);

            if (getRadioSource().getActiveListType()) {
                RadioChannel.send(new SharedIndexMessage(this.getRadioSource(), curPos));
            } else {
                getRadioSource().SendAndSetPlayerPlayingIndex(this.getPlayer(), curPos);
                getRadioSource().sendAndSetFramePosition(this.getPlayer(), 0);
            }
            RadioState.wasPlaying = false;
            getSettings().setBoolean("WasPlaying", false);
        }
    }

    // Spins until the given number of milliseconds has passed.
    public void busyWait(Long millis) {
        // millis is unboxed here, so it must not be null.
        Long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
        }
    }

    public void next() {
        skip(1);
    }

    public void previous() {
        skip(-1);
    }

    /**
     * The thread running playback; skip calls startPlayback only when this is null.
     */
    protected transient volatile Thread playThread = null;

    public abstract void startPlayback();

    /**
     * Moves the index by skipBy, or to a random entry in shuffle mode, and restarts playback if it
     * was playing. wasPlaying is read before stop2, because stop2 makes isResumable false. Example
     * with 5 entries, index 4 and skipBy 1: index 5 wraps to 0 when loop is on; when loop is off
     * it is clamped to 4 and playback does not restart.
     */
    private void skip(int skipBy) {
        // If we have no source, we have nothing to skip, do we? No skipping
        // at all
        if (getEntryCount() == 0) {
            return;
        }

        boolean wasPlaying = isResumable();
        // Stop the player thread
        stop2();
        if (isShuffle()) {
            // Any index from 0 to count - 1, possibly the current one again.
            currentIndex = RandomHelper.getRandom().nextInt(getEntryCount());
            if (getRadioSource().getActiveListType()) {
                RadioChannel.send(new SharedIndexMessage(this.getRadioSource(), currentIndex));
            } else {
                getRadioSource().SendAndSetPlayerPlayingIndex(this.getPlayer(), currentIndex);
                getRadioSource().setSongFramePosition(this.getPlayer(), 0);

            }
            RadioState.wasPlaying = false;
            getSettings().setBoolean("WasPlaying", false);

        } else {
            currentIndex += skipBy;
            if (getRadioSource().getActiveListType()) {

                if (currentIndex >= 0 && currentIndex <= getEntryCount() - 1) {
                    RadioChannel.send(new SharedIndexMessage(this.getRadioSource(), currentIndex));
                }
            } else {
                // only an index in the list is sent; past either end the loop below sends the
                // wrapped index, and without loop the stored index stays the clamped one
                if (currentIndex >= 0 && currentIndex <= getEntryCount() - 1) {
                    getRadioSource().SendAndSetPlayerPlayingIndex(this.getPlayer(), currentIndex);
                }
                getRadioSource().setSongFramePosition(this.getPlayer(), 0);

            }
            RadioState.wasPlaying = false;
            getSettings().setBoolean("WasPlaying", false);

            if (currentIndex > getEntryCount() - 1) {
                if (isLoop()) {
                    currentIndex = 0;
                    if (getRadioSource().getActiveListType()) {
                        RadioChannel.send(new SharedIndexMessage(this.getRadioSource(), currentIndex));
                    } else {
                        getRadioSource().SendAndSetPlayerPlayingIndex(this.getPlayer(), currentIndex);
                    }

                } else {
                    currentIndex = getEntryCount() - 1;
                    wasPlaying = false;
                }
            } else if (currentIndex < 0) {
                if (isLoop()) {
                    currentIndex = getEntryCount() - 1;
                    if (getRadioSource().getActiveListType()) {
                        RadioChannel.send(new SharedIndexMessage(this.getRadioSource(), currentIndex));
                    } else {
                        getRadioSource().SendAndSetPlayerPlayingIndex(this.getPlayer(), currentIndex);
                    }

                } else {
                    currentIndex = 0;
                    wasPlaying = false;
                }
            }
        }
        R2SRadio.logger.debug("while skipping : " + isStopped() + "  play aloowed : " + wasPlaying);
        if (wasPlaying) {
            // skipping is raised here, and startPlayback runs here only when no play thread
            // exists.
            skipping = true;
            R2SRadio.logger.debug(playThread);
            if (playThread == null) {
                startPlayback();
            }
        }

    }

    /**
     * Moves currentVolume 10 steps toward volume per call, never past it, and applies the result.
     * Example: going from 50 to a target of 75 takes three writes, giving 60, 70 and then 75.
     */
    private synchronized void fadeVolume() {
        if (currentVolume != getVolume()) {
            if (currentVolume > getVolume()) {
                currentVolume -= 10;
                // Correct for overshooting
                if (currentVolume < getVolume()) {
                    currentVolume = getVolume();
                }
            } else {
                currentVolume += 10;
                // Correct for overshooting
                if (currentVolume > getVolume()) {
                    currentVolume = getVolume();
                }
            }
            applyVolume(getLine(), currentVolume);
        }
    }

    /**
     * Gain 0 mutes the line. Otherwise the 0..100 level becomes decibels as 20 * log10(gain /
     * 100), so 100 is 0 dB and 50 is about -6 dB. Any exception, such as a missing control or no
     * line, is ignored, and the volume stays as it was.
     */
    private static void applyVolume(SourceDataLine line, int gain) {
        try {
            FloatControl gainControl = (FloatControl) line.getControl(FloatControl.Type.MASTER_GAIN);
            BooleanControl muteControl = (BooleanControl) line.getControl(BooleanControl.Type.MUTE);

            if (gain == 0) {
                muteControl.setValue(true);
            } else {
                muteControl.setValue(false);
                gainControl.setValue((float) ((Math.log(gain / 100d) / Math.log(10.0)) * 20.0));
            }
        } catch (Exception e) {
        }
    }

    public PlaylistPlayer setVolume(int newVolume) {
        if (newVolume >= 0 && newVolume <= 100) {
            volume = newVolume;
        }
        return this;
    }

    public int getVolume() {
        return volume;
    }

    private transient volatile boolean enabled = RadioState.enabledByDefault;

    public PlaylistPlayer setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }
    private transient volatile boolean keepPlaying;

    public PlaylistPlayer setKeepPlaying(boolean keepPlaying) {
        this.keepPlaying = keepPlaying;
        return this;
    }

    public boolean isKeepPlaying() {
        return keepPlaying;
    }

    /**
     * The selected entry; navigation and setters write it without range checks, and
     * getCheckedIndex and loadTrack apply checks when they read it.
     */
    private transient volatile int currentIndex;

    public void setCurrentIndex(int newIndex) {
        currentIndex = newIndex;
    }

    /**
     * Returns currentIndex after correcting two cases: an empty list resets it to 0, and an index
     * past the end is logged, reset to 0 and sent to the tile. Example: with 3 entries and index
     * 5, 3 < 6 holds, so the result is 0. Negative indexes pass through unchanged.
     */
    public int getCheckedIndex() {
        if (getEntryCount() == 0) {
            setCurrentIndex(0);
            return 0;
        } else if (getEntryCount() < currentIndex + 1) {
            R2SRadio.logger.warn("something may be wrong list to big resetting   Pos.: " + (currentIndex + 1) + "  Size: " + getEntryCount());
            getRadioSource().SendAndSetPlayerPlayingIndex(this.getPlayer(), 0);
            setCurrentIndex(0);
            return 0;
        }

        return currentIndex;
    }

    public PlaylistPlayer setShuffle(boolean newShuffle) {
        shuffle = newShuffle;
        return this;
    }

    public boolean isShuffle() {
        return shuffle;
    }

    public PlaylistPlayer setLoop(boolean newLoop) {
        loop = newLoop;
        return this;
    }

    public boolean isLoop() {
        return loop;
    }

    private FileType fileType;

    // Other names for the members above.
    public int getCurrentIndex() { return currentIndex; }
    public int getPlayingIndex() { return currentIndex; }
    public int getPlayIndex() { return currentIndex; }
    public int getListIndex() { return currentIndex; }
    public int getCurrentSong() { return currentIndex; }
    public void setPlayingIndex(int index) { setCurrentIndex(index); }
    public void setPlayIndex(int index) { setCurrentIndex(index); }
    public void setTrackIndex(int index) { setCurrentIndex(index); }
    public void setCurrentSong(int index) { setCurrentIndex(index); }
    public void selectSong(int index) { setCurrentIndex(index); }
    public void skipTo(int index) { playAt(index); }
    public void jumpToIndex(int index) { playAt(index); }
    public void play() { startPlayback(); }
    public void stop() { stop2(); }
    public void stopPlayback() { stop2(); }
    public void reset() { stop2(); }
    public boolean isPlaying() { return isResumable(); }
    public boolean isFinished() { return isStopped(); }
    public boolean isStarting() { return isSkipping(); }
    public boolean isReplaySong() { return isEnabled(); }
    public boolean isReplay() { return isEnabled(); }
    public PlaylistPlayer setRepeat(boolean repeat) { return setEnabled(repeat); }
    public PlaylistPlayer setActive(boolean active) { return setKeepPlaying(active); }
    public SharedRadioTile getRadio() { return getRadioSource(); }
    public void refresh() { loadTrack(); }
    public float getProgress() { return getPlayedPercent(); }
    public float getPercentDone() { return getPositionPercent(); }
    public String formatTimeAt(float percent) { return getTextForPercent(percent); }
    public String getSongTime() { return getPositionText(); }
    public String getMaxSongTime() { return getLengthText(); }
    public int getMaxSeconds() { return getLengthSeconds(); }
    public int getMaxFrames() { return getOffsetSeconds(); }

}
