package com.draradex.r2s_Radio.bib.player.io;

/**
 * Subclasses IOException, so handlers catching IOException also catch it.
 */
public class ReaderException extends java.io.IOException
{

	public ReaderException(String message)
	{
		super(message);
	}

}
