package com.bribevan.nimbuzz.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashing for the sign-up session code and for cache file names.
 */
public class SecretGeneratorUtils {

    /**
     * SHA-1 of the UTF-8 bytes of text as 40 lower-case hex digits, e.g. SHA("abc") gives
     * "a9993e364706816aba3e25717850c26c9cd0d89d".
     */
    public static String SHA(String text) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        MessageDigest digest = MessageDigest.getInstance("SHA-1");
        // A null text throws a NullPointerException.
        byte[] hash = digest.digest(text.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder(hash.length * 2);
        for (byte b : hash) {
            // & 0xff makes the byte unsigned, so -1 prints "ff". %02x pads each byte to two
            // digits, e.g. 10 gives "0a".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
