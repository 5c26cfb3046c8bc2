/*
 * Wraps JAAD's Decoder so that any IOException or RuntimeException from creation or decoding
 * surfaces as a DecodeException. decodeFrame turns the float samples that the decoder hands to its
 * callback into interleaved 16-bit PCM in the byte order the target PcmFrame reports, then stores
 * the bytes, rate, channel count and input frame size in that frame.
 */
package com.draradex.r2s_Radio.audio.aac;

import java.io.IOException;

import net.sourceforge.jaad.aac.AudioDecoderInfo;
import net.sourceforge.jaad.aac.Decoder;

/** Decodes AAC frames with JAAD's Decoder into a PcmFrame of 16-bit interleaved samples. */
public class AacDecoder {
    private final Decoder decoder;

    public AacDecoder(byte[] decoderSpecificInfo) throws DecodeException {
        try {
            decoder = Decoder.create(decoderSpecificInfo);
        } catch (IOException | RuntimeException e) {
            throw new DecodeException(e);
        }
    }

    public AacDecoder(AudioDecoderInfo info) throws DecodeException {
        try {
            decoder = Decoder.create(info);
        } catch (IOException | RuntimeException e) {
            throw new DecodeException(e);
        }
    }

    public void decodeFrame(byte[] frame, PcmFrame out) throws DecodeException {
        try {
            decoder.decodeFrame(frame, (samples, length, rate) -> {
                // Two bytes per sample per channel, e.g. 1024 samples in stereo give 1024 * 2 * 2
                // = 4096 bytes.
                byte[] pcm = new byte[length * samples.size() * 2];
                int b = 0;
                for (int i = 0; i < length; i++) {
                    for (float[] channel : samples) {
                        // Rounds and clamps to the 16-bit range, e.g. 40000.4 becomes 32767 and
                        // -1.6 becomes -2.
                        int s = Math.max(-32768, Math.min(32767, Math.round(channel[i])));
                        // For each sample index, every channel's two bytes follow in turn; a
                        // big-endian frame puts the high byte first, otherwise the low byte first.
                        pcm[b++] = (byte) (out.isBigEndian() ? s >> 8 : s);
                        pcm[b++] = (byte) (out.isBigEndian() ? s : s >> 8);
                    }
                }
                // out is only updated inside the callback, so it keeps its earlier contents if the
                // decoder does not call back.
                out.setFrame(pcm, rate, samples.size(), 16, frame.length);
            });
        } catch (RuntimeException e) {
            throw new DecodeException(e);
        }
    }
}
