/*
 * Defines decoder error codes as offsets from BASE_DECODER_ERROR: 0x200 for init, 0x201 for frame
 * and 0x202 for output.
 */
package com.draradex.r2s_Radio.bib.exception;

public interface DecoderErrors extends ErrorCodes
{
    public static final int ERROR_DECODER_INIT = BASE_DECODER_ERROR + 0x00;
    public static final int ERROR_DECODER_FRAME = BASE_DECODER_ERROR + 0x1;
    public static final int ERROR_DECODER_OUTPUT = BASE_DECODER_ERROR + 0x2;
}
