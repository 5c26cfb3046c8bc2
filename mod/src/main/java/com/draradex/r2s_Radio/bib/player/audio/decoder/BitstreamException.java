package com.draradex.r2s_Radio.bib.player.audio.decoder;

/**
 * Exception carrying a bitstream error code.
 * <p>
 * The exception provides details of the exception condition
 * in both a human-readable form (via the <code>getMessage()</code>
 * method) and as an integer error code ({@link #getErrorCode()}).
 */
public class BitstreamException extends WrappedException implements BitstreamErrorCodes
{
	/**
	 * Kept when the exception is built from a message alone, since only the int constructor sets a
	 * code.
	 */
	private int errorCode = bitstreamGeneralErrorBase;
	
	public BitstreamException(String msg, Throwable t)
	{
		super(msg, t);
	}
	
	public BitstreamException(int errorcode, Throwable t)
	{
		// The message shows the code in hex, e.g. 0x103 gives "Bitstream errorcode 103".
		this(describeErrorCode(errorcode), t);
		this.errorCode = errorcode;		
	}
	
	public int getErrorCode()
	{
		return errorCode;
	}

	static public String describeErrorCode(int errorcode)
	{
		return "Bitstream errorcode " + Integer.toHexString(errorcode);
	}
}
