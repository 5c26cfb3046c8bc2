package com.draradex.r2s_Radio.bib.player.audio.decoder;

/**
 * The <code>CommonErrorCodes</code> interface provides
 * the error code bases shared by the other error code interfaces.
 */
public interface CommonErrorCodes
{
	/**
	 * Each base starts its own 0x100-wide block: bitstream codes at 0x100, decoder codes at 0x200.
	 */
	public static final int generalErrorBase = 0x100;
	public static final int decoderErrorBase = 0x200;
}
