package com.draradex.r2s_Radio.bib.player.audio.decoder;

import java.io.PrintStream;

/**
 * The <code>WrappedException</code> class encapsulates another
 * throwable. When a wrapped throwable is present, printing the
 * stack trace prints the wrapped throwable's stack trace instead.
 */
public class WrappedException extends Exception
{
	/**
	 * Held in its own field. super(msg) gets no throwable, so these constructors leave getCause()
	 * null.
	 */
	private Throwable cause;
	
	public WrappedException()
	{
	}
	
	public WrappedException(String msg)
	{
		super(msg);
	}
	
	public WrappedException(String msg, Throwable t)
	{
		super(msg);
		this.cause = t;
	}
	
	public Throwable getWrappedThrowable()
	{
		return cause;
	}

	public void printStackTrace()
	{
		printStackTrace(System.err);
	}

	/**
	 * When a throwable is wrapped, its trace is printed in place of this exception's trace.
	 */
	public void printStackTrace(PrintStream p)
	{
		if (cause == null)
			super.printStackTrace(p);
		else
			cause.printStackTrace(p);
	}

}
