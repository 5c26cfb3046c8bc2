/*
 * Base values that keep the bitstream codes, starting at 0x100, apart from the decoder codes,
 * starting at 0x200.
 */
package com.draradex.r2s_Radio.bib.exception;

public interface ErrorCodes
{
    public static final int BASE_BITSTREAM_ERROR = 0x100;

    public static final int BASE_DECODER_ERROR = 0x200;
}
