/*
 * Hashes text with MD5 and returns the digest as hex.
 */
package com.weldabex.dlc.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as lower-case hex, as ParamUtils.generateToken signs its parameters.
 */
public class MD5Tool {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // The mask makes each byte unsigned and %02x pads it, so 10 gives "0a" and -1
                // gives "ff", for 32 characters in all.
                hex.append(String.format("%02x", b & 0xFF));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Empty text signals that MD5 was unavailable.
            return "";
        }
    }
}
