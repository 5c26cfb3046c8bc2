/*
 * Turns JAAD's ADTSDemultiplexer into a frame reader and keeps an AacHeader up to date with it.
 * The constructor builds the header from the stream's sample frequency; each readNextFrame then
 * records the length of the frame just read in that header. End of stream yields null, and any
 * RuntimeException from the demultiplexer is rethrown as an IOException. readFrame and
 * getDecoderConfig are plain aliases of readNextFrame and getDecoderInfo.
 */
package com.draradex.r2s_Radio.bib.audio.aac.bitstream;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

import net.sourceforge.jaad.aac.AudioDecoderInfo;
import net.sourceforge.jaad.adts.ADTSDemultiplexer;

/**
 * Reads the frames of an AAC/ADTS stream through JAAD's ADTSDemultiplexer; null marks the end. Data that
 * is no ADTS stream ends in an IOException.
 */
public class AacBitstream {
    private final ADTSDemultiplexer adts;
    private final AacHeader header;

    public AacBitstream(InputStream in) throws IOException {
        try {
            adts = new ADTSDemultiplexer(in);
            header = new AacHeader(adts.getSampleFrequency());
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    public byte[] readNextFrame() throws IOException {
        try {
            byte[] frame = adts.readNextFrame();
            // Adds the 7-byte ADTS header that AacHeader counts to the payload length, e.g. a
            // 365-byte frame records 372.
            header.frameLength = frame.length + 7;
            return frame;
        } catch (EOFException e) {
            return null;
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    public byte[] readFrame() throws IOException {
        return readNextFrame();
    }

    public AudioDecoderInfo getDecoderConfig() {
        return adts.getDecoderInfo();
    }

    public AudioDecoderInfo getDecoderInfo() {
        return adts.getDecoderInfo();
    }

    public int getSampleRate() {
        return adts.getSampleFrequency();
    }

    public AacHeader getHeader() {
        return header;
    }
}
