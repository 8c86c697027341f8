/*
 * Turns a string into the lowercase hex of the MD5 digest of its UTF-8 bytes: 16 bytes, so always
 * 32 characters.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringEncoder {
    // 原始设备标识 -> 32位小写十六进制 MD5 摘要
    public static String encode(String raw) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(raw.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes a byte of -1 print as ff, and %02x keeps the leading
                // zero, so 10 prints as 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
