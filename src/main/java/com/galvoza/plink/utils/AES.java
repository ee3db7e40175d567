/*
 * Two unrelated AES schemes share this class. An instance encrypts a long under a caller key,
 * usually shaped by getKey, and returns lowercase hex. The static encrypt/decrypt pair builds and
 * reads a two-part envelope "outer;inner": outer is a random 128-char string encrypted under a
 * fixed built-in key, and inner is the code encrypted under a key derived from that random string.
 * decrypt must undo encrypt step for step, so changing the key derivation, the key padding or the
 * Base64 flags on one side breaks the other.
 */
package com.galvoza.plink.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AES {

    /**
     * Initialized once in the constructor for encryption and reused by every encode call; doFinal
     * returns the cipher to its initialized state, so calls can follow one another.
     */
    private Cipher cipher = null;

    public AES(String key) throws InvalidKeyException, UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException {
        // This check only requires at least 16 chars; Cipher.init still rejects UTF-8 key lengths
        // other than 16, 24 or 32 bytes, so a 20-char ASCII key passes here but fails there with
        // InvalidKeyException.
        if (key == null || key.length() < 16) {
            throw new IllegalArgumentException();
        }
        cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));

    }

    public String encode(long source) throws IllegalBlockSizeException, BadPaddingException {
        // The decimal text is what gets encrypted, e.g. 42 becomes the two bytes of "42" in the
        // platform default charset.
        byte[] data = Long.toString(source).getBytes();

        return bytesToHex(cipher.doFinal(data));
    }

    public static String getKey(String password) {
        if (password == null) return null;
        // Longer passwords keep only their last 16 chars, e.g. a 19-char one loses its first 3;
        // shorter ones are right-padded with 'D', so "abc" becomes "abc" plus 13 D's.
        if (password.length() >= 16) {
            return password.substring(password.length() - 16);
        }

        StringBuilder key = new StringBuilder(password);
        for (int i = password.length(); i < 16; i++) {
            key.append("D");
        }

        return key.toString();
    }

    private static String bytesToHex(byte[] bytes) {
        if (bytes == null) return null;
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xf0 before shifting drops the sign extension of negative bytes, so
            // byte -1 yields "f" then "f". Each byte always gives exactly two lowercase hex chars.
            ret.append(Integer.toString((bytes[i] & 0xf0) >> 4, 16));
            ret.append(Integer.toString(bytes[i] & 0xf, 16));
        }
        return ret.toString();
    }

    /**
     * 對 存有密文串 解密出記錄當 code
     * @param target  密文數據串, 以分號分隔加密後的 key 與加密後的 code
     * @return  解號後記錄 code 號
     * @throws Exception
     */
    public static String decrypt(String target) throws Exception{
        // Only the first two ';'-separated parts are read; anything after a second ';' is ignored.
        String[] codeGroup = target.split(";");/*前段為 解key*/
        if (codeGroup.length < 2) throw new RuntimeException("this is not encrypt data");
        String encryptedIVAndKey = codeGroup[0];
        String encryptedCode = codeGroup[1];
        // Reverses encrypt: the outer part yields the 128-char random string, and the same
        // every-Nth extraction rebuilds the inner key from it.
        String decryptedKeyBase64 = extractEveryNthChar(decryptWithKey(encryptedIVAndKey, getPlinkKeyHex()));
        return decryptWithKey(encryptedCode, decryptedKeyBase64);
    }

    private static String decryptWithKey(String target, String keyString) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] keyByte = new byte[16];
        byte[] tempKey = keyString.getBytes("UTF-8");
        // Key bytes are cut or zero-padded to exactly 16, and the same 16 bytes also serve as the
        // IV, so both helpers must keep this rule to interoperate. A derived key of 43 to 128
        // chars contributes only its first 16 bytes.
        int compareLen = tempKey.length > keyByte.length ? keyByte.length : tempKey.length;
        System.arraycopy(tempKey, 0, keyByte, 0, compareLen);
        cipher.init(Cipher.DECRYPT_MODE,
                new SecretKeySpec(keyByte, "AES"), new IvParameterSpec(keyByte));
        byte[] bytes = cipher.doFinal(Base64.decode(target, Base64.DEFAULT));
        return new String(bytes, "UTF-8");
    }

    /**
     * 加密 code 號成密文數據串
     * @param targetCode 加密記錄 code
     * @return  密碼數據串
     * @throws Exception
     */
    public static String encrypt(String targetCode) throws Exception{
        String keyString =  generateRandomString();
        String encryptedCode = encryptWithKey(targetCode, extractEveryNthChar(keyString));
        String encryptedIVAndKey = encryptWithKey(keyString, getPlinkKeyHex());

        StringBuilder encryptedDataBuilder = new StringBuilder();
        encryptedDataBuilder.append(encryptedIVAndKey);
        encryptedDataBuilder.append(";");
        encryptedDataBuilder.append(encryptedCode);
        // Base64.DEFAULT wraps lines and ends its output with a newline. trim drops only the
        // trailing one after the inner part, while the outer part keeps its line breaks before the
        // ';'. That part is 128 chars plus a 16-byte padding block, which gives 192 Base64 chars.
        return encryptedDataBuilder.toString().trim();
    }


    private static String encryptWithKey(String target, String keyString) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] keyByte = new byte[16];
        byte[] tempKey = keyString.getBytes("UTF-8");
        int compareLen = tempKey.length > keyByte.length ? keyByte.length : tempKey.length;
        System.arraycopy(tempKey, 0, keyByte, 0, compareLen);
        cipher.init(Cipher.ENCRYPT_MODE,
                new SecretKeySpec(keyByte, "AES"), new IvParameterSpec(keyByte));
        byte[] bytes = cipher.doFinal(target.getBytes("UTF-8"));
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    // Keeps every 1st, 2nd or 3rd character, the step taken from the last character's numeric value
    private static String extractEveryNthChar(String target) {
        StringBuilder result = new StringBuilder();
        char[] resultGroup = target.toCharArray();
        int i = 1;
        // The step is 1 plus the last char's numeric value mod 3. A final '7' gives step 2,
        // keeping indices 0, 2, 4 and so on, so a 128-char string yields 64 chars. A final '0'
        // gives step 1 and keeps all 128, and a final '5' gives step 3 and keeps 43.
        i += Character.getNumericValue(resultGroup[resultGroup.length - 1]) % 3;
        for (int idx = 0; idx < resultGroup.length; idx += i) {
            result.append(resultGroup[idx]);
        }
        return result.toString();
    }

    // 128 random lowercase letters and digits, always ending with a digit
    private static String generateRandomString() {
        StringBuffer randomString = new StringBuffer();
        Random rnd = new SecureRandom();
        for (int i = 0; i < 128; i++) {
            // Forcing a digit into the last position gives extractEveryNthChar a numeric value of
            // 0 to 9 to pick its step from.
            if (i == 127) {
                randomString.append((char) ((Math.abs(rnd.nextInt()) % 10)
                        + 0x30));

            } else {
                // Each other position is a digit or a letter with even odds.
                if (Math.abs(rnd.nextInt()) % 2 == 0) {
                    randomString.append((char) ((Math.abs(rnd.nextInt()) % 10)
                            + 0x30));

                } else {
                    randomString.append((char) ((Math.abs(rnd.nextInt()) % 26)
                            + 0x61));

                }
            }
        }

        return randomString.toString();
    }

    private static String getPlinkKeyHex() {
        // The outer key is the hex text of a fixed word's bytes, so it follows the default charset
        // and is the same on every install.
        String md5Key = "Plink";
        return bytesToHex(md5Key.getBytes(Charset.defaultCharset()));
    }
}
