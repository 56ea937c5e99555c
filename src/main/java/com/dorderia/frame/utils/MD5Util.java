/*
 * Hashes text with MD5 and writes the 16-byte digest as hex. UriUtils uses it to build a stable
 * file name from a URI.
 */
package com.dorderia.frame.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text's UTF-8 bytes as 32 lowercase hex digits; null counts as "".
 */
public final class MD5Util {

    private MD5Util() {
    }

    public static String md5(String text) {
        byte[] bytes = (text == null ? "" : text).getBytes(StandardCharsets.UTF_8);
        try {
            // A new MessageDigest each call, because instances keep state and must not be shared
            // between threads.
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // High nibble, then low nibble. Masking with 0xF keeps negative bytes right, so -1
                // (0xFF) gives "ff". forDigit gives lowercase letters.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
