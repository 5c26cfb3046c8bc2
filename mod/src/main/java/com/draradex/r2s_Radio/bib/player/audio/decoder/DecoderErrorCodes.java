package com.draradex.r2s_Radio.bib.player.audio.decoder;

/**
 * The <code>DecoderErrorCodes</code> interface provides
 * constants for decoder error conditions.
 */
public interface DecoderErrorCodes extends CommonErrorCodes
{
	/**
	 * Decoder codes start at decoderErrorBase, above the 0x1FF bitstream maximum, so the two sets
	 * never overlap.
	 */
	public static final int decoderOkBase = 0x200;
	public static final int decoderWarningBase = 0x201;
	public static final int decoderFailBase = 0x202;
}
