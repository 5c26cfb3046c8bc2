/*
 * Defines bitstream error codes as offsets 0 to 5 from BASE_BITSTREAM_ERROR, giving the values
 * 0x100 to 0x105.
 */
package com.draradex.r2s_Radio.bib.exception;

public interface BitstreamErrors extends ErrorCodes
{
  public static final int ERROR_NOT_READY = BASE_BITSTREAM_ERROR + 0x00;
  public static final int ERROR_SYNC_FAILED = BASE_BITSTREAM_ERROR + 0x1;
  public static final int ERROR_BAD_HEADER = BASE_BITSTREAM_ERROR + 0x02;
  public static final int ERROR_CRC = BASE_BITSTREAM_ERROR + 0x3;
  public static final int ERROR_FRAME_TOO_LARGE = BASE_BITSTREAM_ERROR + 0x4;
  public static final int ERROR_SLOT = BASE_BITSTREAM_ERROR + 0x5;
  /**
   * Mask of the low nine bits; each bitstream code here, from 0x100 to 0x105, fits within it.
   */
  public static final int ERROR_MASK = 0x1ff;
  }
