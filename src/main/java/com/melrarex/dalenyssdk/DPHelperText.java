/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest as lowercase hex; any
 * failure is rethrown unchecked.
 */
package com.melrarex.dalenyssdk;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

class DPHelperText {

    static String toSHA256(String text) {
        String output;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(text.getBytes(StandardCharsets.UTF_8));
            byte[] hash = digest.digest();

            BigInteger bigInt = new BigInteger(1, hash);

            // The zero padding keeps the length at 64: a digest whose first byte is 0x00 would
            // otherwise print as 62 digits.
            output = String.format("%064x", bigInt);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return output;
    }

}
