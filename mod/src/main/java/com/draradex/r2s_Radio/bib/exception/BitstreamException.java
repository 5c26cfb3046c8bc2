/*
 * Decode exception that carries a bitstream error code. The code constructor builds its message
 * from the code in hex and then stores the code, while the message constructor leaves it at
 * ERROR_NOT_READY.
 */
package com.draradex.r2s_Radio.bib.exception;

public class BitstreamException extends DecodeException implements BitstreamErrors
{
  private int errorCode = ERROR_NOT_READY;

  public BitstreamException(String msg, Throwable t)
  {
    super(msg, t);
  }

  public BitstreamException(int errorcode, Throwable t)
  {
    this(getErrorString(errorcode), t);
    this.errorCode = errorcode;
  }

  public int getErrorCode()
  {
    return errorCode;
  }

  public static String getErrorString(int errorcode)
  {   
    // For example, code 0x102 gives "Bitstream errorcode 102".
    return "Bitstream errorcode " + Integer.toHexString(errorcode);
  }
}
