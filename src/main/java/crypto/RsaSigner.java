/*
 * Signs a string with RSA. The Base64 private key is decoded into PKCS#8 bytes and turned into a
 * PrivateKey through KeyFactory. That key computes a SHA1withRSA signature over the UTF-8 bytes of
 * data, and the signature is returned Base64-encoded. Any exception is printed and the method
 * returns null.
 */
package crypto;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA对data字符串签名，使用的私钥为 privateKey（Base64 编码的 PKCS8 格式）。
 */
public class RsaSigner {
    private static final String SIGNATURE_ALGORITHM = "SHA1WithRSA";
    private static final String RSA_ALGORITHM = "RSA";
    private static final String UTF8_CHARSET = "UTF-8";

    public static String sign(String data, String privateKey) {
        String signedData = null;

        try {
            byte[] base64Bytes = Base64.decode(privateKey);
            PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(base64Bytes);
            KeyFactory keyFactory = KeyFactory.getInstance(RSA_ALGORITHM);
            PrivateKey key = keyFactory.generatePrivate(spec);
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(key);
            signature.update(data.getBytes(UTF8_CHARSET));
            byte[] rawSignedData = signature.sign();
            signedData = Base64.encode(rawSignedData);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This is still null when any step throws, for example on a malformed key or null data, so
        // callers must check for null.
        return signedData;
    }
}
