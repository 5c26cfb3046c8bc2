package com.draradex.r2s_Radio.bib.audio.aac.bitstream;

/**
 * The figures of an ADTS stream in the form of JLayer's Header. An AAC frame holds 1024 samples;
 * the frame length is that of the last frame read (7-byte header without CRC).
 */
public class AacHeader {
    private final int sampleRate;
    int frameLength;

    AacHeader(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getFrameLength() {
        return frameLength;
    }

    public float getMillisPerFrame() {
        return 1024000f / sampleRate;
    }

    public int getFrameCount(int streamSize) {
        return frameLength == 0 ? 0 : streamSize / frameLength;
    }

    public float getTotalMillis(int streamSize) {
        return getFrameCount(streamSize) * getMillisPerFrame();
    }
}
