/*
 * Encrypts strings to Base64 text with AES in CBC mode, and decrypts that text back, using the KEY
 * and IV constants in both directions. The cipher adds no padding of its own, so encrypt extends
 * the bytes with zeros to a whole number of blocks and decrypt removes trailing zero bytes
 * afterwards. Both methods print the stack trace and return null on any exception.
 */
package app.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    /* 明文长度不是块大小的整数倍时，                                  */
    /* 自动在字符串的末尾(byte数据的末尾)添加0,                        */
    /* 加密成功后，使用base64编码生成字符串                            */
    /* 解密成功后，会自动去除解密后产生的byte数组中无用的0（byte数组末尾的0)   */

    public static final String KEY = "REPLACE_AES_KEY_";
    /**
     * KEY and IV become bytes through the platform default charset. AES takes only a 16-, 24- or
     * 32-byte key and CBC needs a 16-byte IV, so any other length makes init throw and the method
     * return null.
     */
    public static final String IV = "REPLACE_AES_IV__";

    // 加密
    public static String encrypt(String sSrc) {
        try {
            // "算法/模式/补码方式"。NoPadding(不填充)
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();// 获取此密码的块大小, 16个字节

            byte[] dataBytes = sSrc.getBytes();
            int plaintextLength = dataBytes.length;
            // 计算明文字节数组需要填充至16字节整数倍后的长度
            if (plaintextLength % blockSize != 0) {
                // Rounds the length up to the next block multiple: 20 bytes with a block size of
                // 16 gives 20 + (16 - 4) = 32. A length that is already a multiple stays as it is.
                plaintextLength += blockSize - (plaintextLength % blockSize);
            }
            // 通过System.arraycopy方式完成拷贝，数组长度不够后边自动补0x00
            byte[] plaintext = new byte[plaintextLength];
            // A new byte array starts all zeros, so copying only the real bytes leaves the zero
            // fill at the tail.
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

            SecretKeySpec keyspec = new SecretKeySpec(KEY.getBytes(), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivParameterSpec);

            byte[] encrypted = cipher.doFinal(plaintext);

            // NO_WRAP keeps the Base64 text on one line with no line breaks.
            return Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 解密
    public static String decrypt(String sSrc) {
        try {
            // Input that is not valid Base64 makes decode throw, and the catch turns that into
            // null.
            byte[] encrypted = Base64.decode(sSrc, android.util.Base64.NO_WRAP);

            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keyspec = new SecretKeySpec(KEY.getBytes(), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, keyspec, ivParameterSpec);

            // With no padding, a decoded length that is not a multiple of 16 makes doFinal throw,
            // so the method returns null.
            byte[] original = cipher.doFinal(encrypted);

            // 取出长度，清除多余的空   null，避免出现乱码
            int length = original.length;
            while (length > 0 && original[length - 1] == 0x00) length--;

            // Trimming the trailing zeros first means a 20-byte text, encrypted to 32 bytes, comes
            // back as its 20 bytes, decoded with the default charset.
            return new String(original, 0, length);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

}
