/*
 * Plays the current playlist entry on a dedicated "Radio" thread, opening a file or URL stream and
 * passing it to an MP3, AAC or MP4 player according to the entry's format. startPlayback resumes a
 * paused player in place; otherwise it stops, waits for any old thread to end, clears stopped and
 * skipping, and starts a new thread. When that thread finishes, it resets paused, stopped and
 * playThread and then picks the next step: restart when skipping, or advance when the track ended
 * on its own. detectSourceType chooses a format from the extension and, for URLs without a usable
 * one, probes the stream first as AAC and then as MP3.
 */
package com.draradex.r2s_Radio.player;

import com.draradex.r2s_Radio.bib.R2SRadio;
import com.draradex.r2s_Radio.bib.RadioState;
import com.draradex.r2s_Radio.audio.aac.AacDecoder;
import com.draradex.r2s_Radio.audio.aac.AacPlayer;
import com.draradex.r2s_Radio.audio.aac.DecodeException;
import com.draradex.r2s_Radio.audio.aac.PcmFrame;
import com.draradex.r2s_Radio.bib.audio.aac.bitstream.AacBitstream;
import com.draradex.r2s_Radio.bib.audio.mp3.Mp3Player;
import com.draradex.r2s_Radio.bib.audio.mp4.Mp4Player;
import com.draradex.r2s_Radio.playlist.PlaylistPlayer;
import com.draradex.r2s_Radio.bib.audioformat.ContainerFormat;
import com.draradex.r2s_Radio.tile.SharedRadioTile;
import com.draradex.r2s_core.lib.common.util.FileUtils;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.RandomAccessFile;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

import javax.swing.SwingUtilities;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;
import net.minecraft.world.World;

public class StreamPlayer extends PlaylistPlayer {
	public StreamPlayer() {
		super(PlaylistPlayer.FileType.ALL);
	}

	public StreamPlayer(World world, SharedRadioTile radio, int x, int y, int z) {
		super(PlaylistPlayer.FileType.ALL, world, radio, x, y, z);
	}

	private void readStreamState(ObjectInputStream stream)
			throws ClassNotFoundException, IOException {
		stream.defaultReadObject();
	}

	@Override
	public void startPlayback() {
		// Resuming only clears paused and wakes threads waiting on this player's monitor, so the
		// existing play thread carries on without reopening the source.
		synchronized (this) {
			if (isPaused()) {
				setPaused(false);

				notifyAll();

				return;
			}
		}
		// stop2 runs before the empty check, so with an empty playlist playback is still stopped
		// and then nothing starts.
		stop2();

		if (getEntries().size() == 0) {
			return;
		}
		// wait for the previous play thread to finish
		if (this.playThread != null) {
			// The loop ends only once the old thread has set playThread to null at the end of its
			// run; the NullPointerException catch covers playThread turning null between the check
			// and the join.
			while (this.playThread != null) {
				try {
					R2SRadio.logger.debug("is playtrhead not null   " + this.playThread.isInterrupted());
					if (!this.playThread.isInterrupted())
						this.playThread.join();
				} catch (InterruptedException | NullPointerException ex) {
					R2SRadio.logger.warn("failed to join :", ex);
				}
			}
		}
		synchronized (this) {
			// Cleared under the lock so the new thread does not inherit the stop or skip request
			// that ended the previous track.
			this.stopped = false;
			if (isSkipping()) {
				this.skipping = false;
			}
		}

		if (this.playThread == null) {
			this.playThread = new Thread("Radio") {
				@Override
				public void run() {
					InputStream is = null;

					boolean retry = false;
					try {
						Object source;
						// The current index and the entry lookup happen in one locked step.
						synchronized (StreamPlayer.this) {
							source = StreamPlayer.this
									.getEntry(StreamPlayer.this.getCurrentIndex()).getSource();
						}

						if ((source instanceof File)) {
							is = new FileInputStream((File) source);
						} else {
							if ((source instanceof URL)) {
								URL url = (URL) source;

								URLConnection connection = url.openConnection();
								// 2 s to connect and 4 s between reads; a longer stall surfaces as
								// a SocketTimeoutException in the catch below.
								connection.setConnectTimeout(2000);
								connection.setReadTimeout(4000);
								connection.connect();
								is = new DataInputStream(new BufferedInputStream(connection.getInputStream()));

								R2SRadio.logger.debug("connected");
							} else {
								// A source that is neither File nor URL ends the thread through
								// the IOException handler, and the follow-up logic still runs
								// afterwards.
								throw new IOException(
										"this is impossible; how come the play list contains this kind of object? :: "
												+ String.valueOf(source.getClass()));
							}
						}

						StreamPlayer.this.loadTrack();

						// For an ERRORED entry the probed format is only logged; the switch below
						// still sees ERRORED and takes the default branch.
						if (StreamPlayer.this.getEntry(StreamPlayer.this.getCurrentIndex())
								.getFormat() == ContainerFormat.ERRORED) {
							R2SRadio.logger.debug(StreamPlayer.detectSourceType(source));
						}

						switch (StreamPlayer.this.getEntry(StreamPlayer.this.getCurrentIndex()).getFormat()) {
						case MP3:
							R2SRadio.logger.debug("mp3 file");
							Mp3Player.play(StreamPlayer.this, StreamPlayer.this.playThread, is,
									StreamPlayer.this.getRadio(), StreamPlayer.this.player);
							break;
						case AAC:
							R2SRadio.logger.debug("aac file");
							AacPlayer.decodeStream(StreamPlayer.this, StreamPlayer.this.playThread, is,
									StreamPlayer.this.getRadio(), StreamPlayer.this.player);
							break;
						case M4A :
						case M4B :
						case M4P :
						case MP4 :
							// MP4-family entries are read from getPath through a RandomAccessFile
							// opened read-only; the stream in is is not used here but is still
							// closed in finally.
							RandomAccessFile raf = new RandomAccessFile(StreamPlayer.this.getEntry(StreamPlayer.this.getCurrentIndex()).getPath(), "r");
							R2SRadio.logger.debug(FileUtils.getExtension(StreamPlayer.this.getEntry(StreamPlayer.this.getCurrentIndex()).getPath()) +" file");
							Mp4Player.play(StreamPlayer.this, StreamPlayer.this.playThread, raf, StreamPlayer.this.getRadio(), StreamPlayer.this.player); 
							break;
						default:
							if ((source instanceof URL)) {
								R2SRadio.logger.debug(source.toString() + "  " + StreamPlayer.this
										.getEntry(StreamPlayer.this.getCurrentIndex()).getFormat());
							}
							StreamPlayer.this.stopUnsupportedFormat();
							break;
						}

						// When getLine returns null nothing is drained or closed; the message is
						// logged only for formats outside the played cases.
						if (StreamPlayer.this.getLine() == null) {
							switch (StreamPlayer.this.getEntries()
									.get(StreamPlayer.this.getCurrentIndex()).getFormat()) {
							case MP3 :
							case AAC :
							case M4A :
							case M4B :
							case M4P :
							case MP4 :break;
							default:
								R2SRadio.logger.debug(
										"source is null because first frame is null, and the file is not a supported song");
							}
						}

						else {
							// drain is used when the track was not stopped and flush when it was;
							// closeLine follows in both cases.
							synchronized (StreamPlayer.this) {
								if (!StreamPlayer.this.isStopped()) {
									StreamPlayer.this.getLine().drain();
								} else {
									StreamPlayer.this.getLine().flush();
								}
							}
							StreamPlayer.this.closeLine();
						}
					} catch (IOException ex) {
						// This is an exact class match, so subclasses of SocketTimeoutException
						// take the generic branch.
						if (ex.getClass().equals(SocketTimeoutException.class)) {
							retry = false;

							R2SRadio.logger.warn(ex.getMessage(), "maybe re-try the url song?", retry);
						} else {
							R2SRadio.logger.warn("unable to open the input stream", ex.getMessage());
						}
					} finally {
						if (is != null) {
							try {
								is.close();
							} catch (Exception ex) {
								R2SRadio.logger.severe("error closing the input stream", ex);
							}
						}
					}

					// Captured before stopped is forced true below; it is true only if isStopped
					// was still false when the track ended.
					boolean endedNaturally = !StreamPlayer.this.isStopped();

					StreamPlayer.this.setPaused(false);
					StreamPlayer.this.stopped = true;
					// Clearing playThread lets a waiting startPlayback leave its join loop, and
					// lets the startPlayback calls below create a fresh thread.
					StreamPlayer.this.playThread = null;

					// A pending skip is cleared and playback restarted at once, whether or not the
					// track ended on its own.
					if (StreamPlayer.this.isSkipping()) {
						StreamPlayer.this.skipping = false;

						StreamPlayer.this.startPlayback();
					} else if ((endedNaturally) && (StreamPlayer.this.isKeepPlaying())) {
						if (StreamPlayer.this.isEnabled()) {
							// previous followed by next returns to the same index when each moves
							// by one (3 to 2 to 3), so the same entry starts again.
							StreamPlayer.this.previous();
							StreamPlayer.this.next();

							StreamPlayer.this.startPlayback();
						} else {
								if(retry)
								{
									StreamPlayer.this.next();
									StreamPlayer.this.startPlayback();
								}
								else
								{
									// With retry false, advancing is handed to autoSkip on the
									// Swing event queue instead of being done on this thread.
									StreamPlayer.this.autoSkip(endedNaturally);
								}								
						}
					} else if ((endedNaturally) && (!StreamPlayer.this.isKeepPlaying())) {
						// Without keep-playing the index still moves on, but no new playback is
						// started.
						if (StreamPlayer.this.isEnabled()) {
							StreamPlayer.this.previous();
							StreamPlayer.this.next();
						} else {
							StreamPlayer.this.next();
						}
					}
				}
			};
			// Unless the earlier session was playing, the radio's song frame position is set to 0
			// before the thread starts.
			if (!RadioState.wasPlaying)
				getRadio().setSongFramePosition(this.player, 0);

			if (!this.playThread.isAlive()) {
				this.playThread.start();
			}
		}
	}

	private void stopUnsupportedFormat() {

		stop2();
	}

	private void autoSkip(boolean endedNaturally) {
		// The Thread is passed only as a Runnable to invokeLater, so its run executes on the event
		// thread and it is never started itself. It works on getRadio().musicspeler: it stops it,
		// moves forward (or forward then back when the track did not end on its own), and then
		// starts playback.
		SwingUtilities.invokeLater(new Thread("auto skipping") {
			@Override
			public void run() {
				StreamPlayer.this.getRadio().musicspeler.stop2();

				if (endedNaturally) {
					R2SRadio.logger.debug("is skipping");
					StreamPlayer.this.getRadio().musicspeler.next();
				} else {
					R2SRadio.logger.debug("is resetting to replay");
					StreamPlayer.this.getRadio().musicspeler.next();
					StreamPlayer.this.getRadio().musicspeler.previous();
				}
				R2SRadio.logger.debug("is started playing");
				StreamPlayer.this.getRadio().musicspeler.startPlayback();

			}
		});
	}

	/**
	 * Handling a frame stops and restarts playback, then returns the header unchanged.
	 */
	public Header onFrame(Header header, Bitstream bitstream, int index) {
		stop2();
		startPlayback();
		return header;
	}

	public static ContainerFormat detectFormat(URL url) {
		return detectSourceType(url);
	}

	public static ContainerFormat detectContainerFormat(URL url) {
		return detectSourceType(url);
	}

	public static ContainerFormat detectSourceType(Object source) {
		ContainerFormat containerFormat = ContainerFormat.ERRORED;

		// Extension first: for a URL ending in ".aac", fromString of that extension is returned
		// with no network access, as long as it is not ERRORED. File sources with an unknown
		// extension stay ERRORED.
		if (ContainerFormat.fromString(FileUtils.getExtension(source.toString())) != ContainerFormat.ERRORED)
			containerFormat = ContainerFormat.fromString(FileUtils.getExtension(source.toString()));
		else {
			// no usable extension: probe the stream contents, first as aac and then as mp3
			if ((source instanceof URL)) {
				DataInputStream is = null;

				try {
					URL url = (URL) source;

					URLConnection connection = url.openConnection();
					connection.setConnectTimeout(2000);
					connection.setReadTimeout(2000);
					connection.connect();
					is = new DataInputStream(new BufferedInputStream(connection.getInputStream()));

				} catch (IOException ex) {
					R2SRadio.logger.warn("opening the connection", ex);
				}

				if (is != null) {
					R2SRadio.logger.debug("start testing");
					// isAac runs up to four times: at tested 3 toTest becomes false, but the body
					// still runs once more before the loop exits. Each call consumes more of the
					// same stream.
					int tested = 0;
					boolean toTest = true;

					while (toTest) {
						if (tested == 3) {
							toTest = false;

						}
						R2SRadio.logger.debug("amount tested : " + tested);

						R2SRadio.logger.debug("testing is aac");
						if (isAac(is)) {
							R2SRadio.logger.debug("is aac");
							containerFormat = ContainerFormat.AAC;
							break;
						}
						tested++;
					}
					// The MP3 probe reads on from wherever the AAC attempts left the stream, not
					// from its start.
					if (containerFormat != ContainerFormat.AAC) {
						R2SRadio.logger.debug("testing is mp3");
						if (isMp3(is)) {
							R2SRadio.logger.debug("is mp3");
							containerFormat = ContainerFormat.MP3;
						}
					}

					try {
						is.close();
					} catch (Exception ex) {
						R2SRadio.logger.warn("closing the input stream", ex);
					}
				}
			}
		}
		return containerFormat;
	}

	/**
	 * Blank text lines are skipped first, and readLine also consumes the first non-blank line, so
	 * the bitstream starts after it. The result is true only if four readFrame calls leave a
	 * non-null fourth frame and decodeFrame accepts it; a DecodeException or IOException gives
	 * false.
	 */
	private static boolean isAac(DataInputStream s) {
		String line = "";

		// skip the leading empty lines of the stream
		try {
			while (true) {
				line = s.readLine();

				if (line == null || !line.trim().equals(""))
					break;
			}
		} catch (IOException ex) {
			R2SRadio.logger.warn("weird?!?", ex.getMessage());
		}

		byte[] data = null;

		try {
			AacBitstream bitstream = new AacBitstream(s);
			AacDecoder decoder = new AacDecoder(bitstream.getDecoderInfo());
			PcmFrame output = new PcmFrame();

			for (int i = 0; i < 4; i++) {
				data = bitstream.readFrame();
			}

			if (data == null)
				return false;

			decoder.decodeFrame(data, output);

			return true;
		} catch (DecodeException ex) {
			return false;
		} catch (IOException ex) {
			return false;
		}
	}

	private static boolean isMp3(DataInputStream s) {
		// The result is true when the first header is read and decoded without an exception; a
		// null header or any exception gives false.
		Bitstream stream = new Bitstream(s);
		Decoder decoder = new Decoder();
		SampleBuffer frame = null;

		boolean returnValue = true;
		try {
			Header header = stream.readFrame();

			if (header == null) {
				stream.closeFrame();
				return false;
			} else {
				frame = (SampleBuffer) decoder.decodeFrame(header, stream);

				stream.closeFrame();
			}
		} catch (Exception ex) {
			returnValue = false;
		}

		try {
			if (stream != null)
				stream.close();
		} catch (Exception ex) {
			R2SRadio.logger.warn("error closing the sound stream", ex);
		}
		return returnValue;
	}
}
