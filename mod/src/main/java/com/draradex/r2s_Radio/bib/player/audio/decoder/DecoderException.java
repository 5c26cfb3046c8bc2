package com.draradex.r2s_Radio.bib.player.audio.decoder;

/**
 * Exception carrying a decoder error code.
 * <p>
 * The exception provides details of the exception condition
 * in both a human-readable form (via the <code>getMessage()</code>
 * method) and as an integer error code ({@link #getErrorCode()}).
 */
public class DecoderException extends WrappedException implements DecoderErrorCodes
{
	/**
	 * Kept when built from a message alone, since only the int constructor sets a code.
	 */
	private int errorCode = decoderOkBase; 
	
	public DecoderException(String msg, Throwable t)
	{
		super(msg, t);
	}
	
	public DecoderException(int errorcode, Throwable t)
	{
		// The message shows the code in hex, e.g. 0x202 gives "Decoder errorcode 202".
		this(describeErrorCode(errorcode), t);
		this.errorCode = errorcode;		
	}
	
	public int getErrorCode()
	{
		return errorCode;
	}

	static public String describeErrorCode(int errorcode)
	{
		return "Decoder errorcode " + Integer.toHexString(errorcode);
	}
}
