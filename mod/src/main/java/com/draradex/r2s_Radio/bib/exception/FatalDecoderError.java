/*
 * Subclass of Error, so it is unchecked and is not caught by catch (Exception) blocks. It carries
 * no message and no cause.
 */
package com.draradex.r2s_Radio.bib.exception;

public class FatalDecoderError extends Error
{
    public FatalDecoderError()
    {}

}
