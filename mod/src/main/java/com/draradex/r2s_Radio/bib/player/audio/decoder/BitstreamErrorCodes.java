/*
 * Integer codes for bitstream failures, numbered up from 0x100 and kept below the decoder codes
 * that start at 0x200.
 */
package com.draradex.r2s_Radio.bib.player.audio.decoder;

/**
 * The <code>BitstreamErrorCodes</code> interface provides
 * constants for bitstream error conditions.
 */
public interface BitstreamErrorCodes extends CommonErrorCodes
{
	public static final int bitstreamGeneralErrorBase = 0x100;
	public static final int unknownErrorBase   = 0x101;
	public static final int bitstreamErrorBase = 0x102;
	public static final int headerErrorBase    = 0x103;
	public static final int frameErrorBase     = 0x104;
	public static final int dataErrorBase      = 0x105;
	/**
	 * Upper bound of the range, one below decoderErrorBase.
	 */
	public static final int maxErrorCode       = 0x1FF;
}
