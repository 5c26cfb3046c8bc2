/*
 * An unchecked error type with no members of its own.
 */
package com.draradex.r2s_Radio.bib.player.audio.decoder;

public class DecoderError extends Error
{
}
