package app.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamUtils {

	/**
	 * Read bytes from input stream
	 * @param in InputStream
	 * @return byte[] data
	 * @throws Exception if an I/O error occurs.
	 */
	public static byte[] readBytes(InputStream in) throws Exception {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		byte[] temp = new byte[1024];
		int readByte = 0;
		while ((readByte = in.read(temp)) != -1) {
			// Only the first readByte bytes of temp are new; a 2500-byte stream may arrive as
			// 1024, 1024 and 452.
			baos.write(temp, 0, readByte);
		}
		// The caller's stream is closed here after end of stream, so it cannot be read again.
		in.close();

		return baos.toByteArray();
	}

	/**
	 * Read String from input stream, using default characters set
	 * @param in InputStream
	 * @return String data
	 * @throws Exception if an I/O error occurs.
	 */
	public static String readString(InputStream in) throws Exception {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		byte[] temp = new byte[1024];
		int readByte = 0;
		while ((readByte = in.read(temp)) != -1) {
			baos.write(temp, 0, readByte);
		}
		in.close();

		// Decodes with the platform default charset, so the same bytes can give different text on
		// different platforms.
		return baos.toString();
	}

	/**
	 * Read string from input stream with charset
	 * @param in InputStream
	 * @param charset String
	 * @return String data
	 * @throws Exception if an I/O error occurs.
	 */
	public static String readStringWithCharset(InputStream in, String charset) throws Exception {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();

		byte[] temp = new byte[1024];
		int readByte = 0;
		while ((readByte = in.read(temp)) != -1) {
			baos.write(temp, 0, readByte);
		}
		in.close();

		// An unknown charset name throws only after the stream has been fully read and closed.
		return new String(baos.toByteArray(), charset);
	}
}
