/*
 * Decode exception that carries a decoder error code, with ERROR_DECODER_INIT as the default. The
 * code constructor builds its message from the code in hex and then stores the code.
 */
package com.draradex.r2s_Radio.bib.exception;

public class DecoderException extends DecodeException implements DecoderErrors
{
  private int errorCode = ERROR_DECODER_INIT;
  public DecoderException(String msg, Throwable t)
  {    
    super(msg, t);
  }
  public DecoderException(int errorcode, Throwable t)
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
    // For example, code 0x201 gives "Decoder errorcode 201".
    return "Decoder errorcode " + Integer.toHexString(errorcode);
  }
}
