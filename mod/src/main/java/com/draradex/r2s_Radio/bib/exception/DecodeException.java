/*
 * Checked exception that keeps an optional cause in its own field rather than in the standard
 * cause. When a cause is set, the cause's stack trace is printed instead of this exception's own.
 */
package com.draradex.r2s_Radio.bib.exception;

import java.io.PrintStream;

public class DecodeException extends Exception
{
    private Throwable t = null;

    public DecodeException()
    {}


    public DecodeException(String msg)
    {
        super(msg);
    }


    public DecodeException(String msg, Throwable t)
    {
        // The cause is not passed to super, so getCause() returns null and only
        // getWrappedThrowable() returns it.
        super(msg);
        this.t = t;
    }


    public Throwable getWrappedThrowable()
    {
        return t;
    }


    public void printStackTrace()
    {
        printStackTrace(System.err);
    }


    public void printStackTrace(PrintStream ps)
    {
        // Without a wrapped cause the exception prints its own trace; with one, only the cause's
        // trace is printed.
        if(t == null)
        {
           super.printStackTrace(ps);
        }
        else
        {
            t.printStackTrace(ps);
        }
    }
}
