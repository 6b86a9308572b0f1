/*
 * Encrypts and decrypts UTF-8 strings with AES through javax.crypto and carries the ciphertext as
 * single-line Base64 text. Encryption turns the string into UTF-8 bytes, ciphers them and
 * Base64-encodes the result, and decryption runs those steps in reverse. The ECB pair fixes the
 * transformation to AES/ECB/PKCS5Padding, while the WithIv pair takes a transformation string and
 * applies the IV only when that string contains CBC. Every cipher method catches any exception,
 * logs it through logError and returns null, so callers check for null rather than catch.
 */
package com.iflytek.pay.merchant.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES ECB加密解密 PKCS5Padding
 */

public class AesUtil {
    private static final String TAG = "b";

    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset CHARSET = StandardCharsets.UTF_8;

    /**
     * 解密
     *
     * @param key 密钥
     * @param encrypted  需要解密的String
     * @return 解密后的String
     */
    public static String decryptEcb(String key, String encrypted) {
        try {
            // Reverses encodeBase64; text that is not valid Base64 throws IllegalArgumentException
            // and ends in a null return.
            byte[] enBytes = decodeBase64(encrypted);//先用base64解码
            // The key's UTF-8 bytes are used as the AES key unchanged, so the key must encode to
            // 16, 24 or 32 bytes; any other length makes init throw and the method return null.
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] decrypted = cipher.doFinal(enBytes);
            return new String(decrypted, CHARSET);
        } catch (Exception e) {
            logError("decrypt", e);
        }
        return null;
    }

    /**
     * 加密
     *
     * @param key 密钥
     * @param string   需要加密的String
     * @return 加密后的String
     */
    public static String encryptEcb(String key, String string) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(CHARSET), ALGORITHM);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);//加密
            // PKCS5 padding rounds up to whole 16-byte blocks: a 5-byte string gives 16 cipher
            // bytes, and a 16-byte string gives 32.
            byte[] bytes = cipher.doFinal(string.getBytes(CHARSET));
            return encodeBase64(bytes);//再用base64编码
        } catch (Exception e) {
            logError("encrypt", e);
        }
        return null;
    }

    /**
     * 按指定算法加密
     *
     * @param string   待加密字符串
     * @param algorithm       加密算法/加密模式/填充类型  如：AES/ECB/PKCS5Padding
     * @param secretKey       密钥
     * @param iv              向量
     * @return 加密后的字符串
     */
    public static String encryptWithIv(String string, String algorithm, String secretKey, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(algorithm);
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(CHARSET), ALGORITHM);
            // The IV object is built for every transformation, so iv must be non-null even for
            // ECB; for CBC it must also be 16 bytes or init throws.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(CHARSET));

            // Transformations without CBC in their name, such as ECB, are initialised with the key
            // alone because they take no IV.
            if (algorithm.contains("CBC")) {
                cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            } else {
                cipher.init(Cipher.ENCRYPT_MODE, key);
            }

            byte[] cipherText = cipher.doFinal(string.getBytes(CHARSET));
            return encodeBase64(cipherText);
        } catch (Exception e) {
            logError("encrypt", e);
        }
        return null;
    }

    /**
     * 按指定算法解密
     *
     * @param string   待解密字符串
     * @param algorithm       加密算法/加密模式/填充类型  如：AES/ECB/PKCS5Padding
     * @param secretKey       密钥
     * @param iv              向量
     * @return 解密后的字符串
     */
    public static String decryptWithIv(String string, String algorithm, String secretKey, String iv) {
        try {
            SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(CHARSET), ALGORITHM);
            Cipher cipher = Cipher.getInstance(algorithm);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(CHARSET));

            // Same test as in encryptWithIv, so text encrypted there with CBC decrypts here only
            // when the same IV is passed.
            if (algorithm.contains("CBC")) {
                cipher.init(Cipher.DECRYPT_MODE, key, ivParameterSpec);
            } else {
                cipher.init(Cipher.DECRYPT_MODE, key);
            }

            byte[] cipherText = cipher.doFinal(decodeBase64(string));
            return new String(cipherText, CHARSET);
        } catch (Exception e) {
            logError("decrypt", e);
        }
        return null;
    }

    public static String encodeBase64(byte[] bytes) {
        // NO_WRAP keeps the output on one line, without the line breaks Base64 would otherwise
        // insert every 76 characters.
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decodeBase64(String base64String) {
        return Base64.decode(base64String, Base64.NO_WRAP);
    }

    private static void logError(String operation, Exception e) {
        e.printStackTrace();
        Log.e(TAG, operation + "---->" + e);
    }

}
