package com.draradex.r2s_Radio.bib.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;

/**
 * Reads a Windows .lnk file to find its target path and whether that target is local and a
 * directory.
 */
public class WindowsShortcut {

	private boolean isDirectory;

	private boolean isLocal;

	private String target;

	public static boolean isValidShortcut(File file) throws IOException {

		final int minLength = 0x64;
		// A directory or a missing file is no shortcut, and cannot be opened as a stream.
		if (!file.isFile()) {
			return false;
		}
		// Bail out quickly if the file is not long enough to be a valid shortcut.
		InputStream in = new FileInputStream(file);
		try {
			// The checks run in order, so the magic bytes are read only for .lnk files with at
			// least 0x64 (100) bytes available.
			return file.isFile() && file.getName().toLowerCase().endsWith(".lnk") && in.available() >= minLength
					&& hasMagic(readBytes(in, 0x20));
		}
		finally {
			// readBytes has already closed the stream; a second close on a FileInputStream has no
			// effect.
			in.close();
		}
	}

	public WindowsShortcut(File file) throws IOException, ParseException {
		InputStream in = new FileInputStream(file);
		try {
			parse(readAll(in));
		}
		finally {
			in.close();
		}
	}

	public String getTarget() {
		return target;
	}

	public boolean isLocalTarget() {
		return isLocal;
	}

	public boolean isDirectoryTarget() {
		return isDirectory;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		return readBytes(in, null);
	}

	private static byte[] readBytes(InputStream in, Integer toRead) throws IOException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();
		byte[] buffer = new byte[256];
		// A null toRead means read to the end of the stream. Reads come in 256-byte chunks, so
		// asking for 0x20 bytes can return up to 256.
		while (toRead == null || toRead > 0) {
			int read = in.read(buffer);
			if (read == -1) {
				break;
			}
			bout.write(buffer, 0, read);
			if (toRead != null) {
				toRead -= read;
			}
		}
		// The caller's stream is closed here and cannot be read further.
		in.close();
		return bout.toByteArray();
	}

	private static boolean hasMagic(byte[] array) {
		final int
				// Magic number found at start of valid shortcut files.
				magic = 0x0000004C;
		// The little-endian int at offset 0 must equal 0x4C, the same value parse uses as the
		// header size.
		return array.length >= 0x20
				&& readInt(array, 0) == magic;
	}

	private void parse(byte[] array) throws ParseException {
		try {
			// Verify we have a valid file.
			if (!hasMagic(array)) {
				throw new ParseException("Invalid shortcut; magic is missing", 0);
			}
			// Read header flags.
			byte linkFlags = array[0x14];
			// Check the file attributes flag.
			if ((array[0x18] & 0x10) > 0) {
				// Bit 0x10 of the attribute byte at 0x18 marks a directory target.
				isDirectory = true;
			}
			else {
				isDirectory = false;
			}
			// Start offset is after 4Ch byte header.
			int offset = 0x4C;
			// Skip the id list if it exists.
			if ((linkFlags & 0x01) > 0) {
				// The id list length is a 2-byte little-endian value that excludes its own 2
				// bytes; for example, a length of 0x0120 moves the offset from 0x4C to 0x16E.
				offset += readShort(array, offset) + 2;
			}

			// Read location flags.
			isLocal = (array[offset + 0x08] & 0x02) == 0;

			// Read the local/base name path offset.
			final int localBaseNameOffset = readInt(array, offset + 0x18);

			// Read the the base name.
			final String baseName = readString(array, offset + localBaseNameOffset);
			// Local link.
			if (isLocal) {
				// Read the local base path offset.
				final int localBasePathOffset = readInt(array, offset + 0x10);
				// Read the base path.
				String basePath = readString(array, offset + localBasePathOffset);
				// Combine local base path and base name.
				target = basePath + baseName;
			}
			// Net link.
			else {
				// Read the network/common name path offset.
				final int commonBaseNameOffset = readInt(array, offset + 0x14);
				// Read the the common base name path.
				int commonPathOffset = offset + commonBaseNameOffset;
				// The int at 0x08 of the common block is an offset from that block's start, not
				// from the file start.
				String commonBasePath = readString(array, commonPathOffset + readInt(array, commonPathOffset + 0x08));
				// Combine common base path and base name.
				target = commonBasePath + "\\" + baseName;
			}

		}
		// An error occurred parsing.
		catch (ArrayIndexOutOfBoundsException e) {
			// Any read past the end of the data turns into a ParseException with error offset 0.
			throw new ParseException("Could not be parsed, probably not a valid WindowsShortcut", 0);
		}
	}

	private static String readString(byte[] array, int offset) {
		// Calculate null-terminator position.
		int eos = 0;
		// This scans to the first zero byte; with no terminator it runs off the array and throws.
		// The bytes are decoded with the platform default charset.
		while (array[offset + eos] != 0) {
			eos++;
		}
		return new String(array, offset, eos);
	}

	private static int readShort(byte[] array, int offset) {
		final int BYTE_MASK = 0xff;
		// Little-endian: bytes 0x34 then 0x12 give 0x1234. The masks stop bytes above 0x7F from
		// being sign-extended.
		return (array[offset + 1] & BYTE_MASK) << 8 |
				array[offset] & BYTE_MASK;
	}

	private static int readInt(byte[] array, int offset) {
		// Two little-endian shorts, with the low half first; bytes 4C 00 00 00 give 0x4C.
		return (readShort(array, offset + 2) << 16) | readShort(array, offset);
	}
}
