/*
 * Holds one decoded block of PCM audio with its format. Each setFrame call recomputes duration,
 * bit rate and bytes per second. A new frame is empty, with zero format values and big-endian
 * order.
 */
package com.draradex.r2s_Radio.audio.aac;

public class PcmFrame {
    
    private int     sampleRate     = 0;
    private int     channels       = 0;
    private int     sampleSizeBits = 0;
    private double  duration;
    private double  bitRate;
    private double  bytesPerSecond;
    private byte[]  data           = new byte[0];
    private boolean bigEndian      = true;
    
    public byte[] getData() {
        return data;
    }
    
    public int getSampleRate() {
        return sampleRate;
    }
    
    public int getChannels() {
        return channels;
    }
    
    public int getSampleSizeBits() {
        return sampleSizeBits;
    }
    
    public double getDuration() {
        return duration;
    }
    
    public double getBitRate() {
        return bitRate;
    }
    
    public double getBytesPerSecond() {
        return bytesPerSecond;
    }
    
    public boolean isBigEndian() {
        return bigEndian;
    }
    
    /**
     * Swaps bytes in pairs, which reverses 16-bit samples, so data needs an even length. Nothing
     * changes when the requested order is already set.
     */
    public void setBigEndian(boolean bigEndian) {
        if(bigEndian != this.bigEndian) {
            for(int i = 0; i < data.length; i += 2) {
                byte t = data[i];
                data[i] = data[i + 1];
                data[i + 1] = t;
            }
        
            this.bigEndian = bigEndian;
        }
    }
    
    public void setFrame(byte[] data, int sampleRate, int channels, int sampleSizeBits, int totalLength) {
        this.data           = data;
        this.sampleRate     = sampleRate;
        this.channels       = channels;
        this.sampleSizeBits = sampleSizeBits;
        
        // A zero sample rate sets every derived value to zero and avoids dividing by it.
        if(sampleRate == 0) {
            this.duration       = 0.0;
            this.bitRate        = 0.0;
            this.bytesPerSecond = 0.0;
        }
        else {
            // Example: 4096 bytes of 16-bit stereo at 44100 Hz is 2 bytes per sample and 1024
            // samples, giving about 0.0232 s. The bit rate is 32768 / (1024/44100) = 1411200 bits
            // per second.
            int sampleSizeBytes = sampleSizeBits / 8;
            int numSamples     = data.length / (sampleSizeBytes * channels);
            
            this.duration       = (double)numSamples / sampleRate;
            this.bitRate        = (numSamples * sampleSizeBits * channels) / this.duration;
            // This uses the caller's totalLength, not data.length.
            this.bytesPerSecond = totalLength / this.duration;
        }
    }
    
}
