/*
 * Produces a random code verifier and its SHA-256 code challenge, both in URL-safe base64 without
 * padding.
 */
package com.valtaria.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class PkceUtils {
    public static String generateRandomString(int bytes) {
        SecureRandom secureRandom = new SecureRandom();
        byte[] randomBytes = new byte[bytes];
        secureRandom.nextBytes(randomBytes);
        String verifier = Base64.encodeToString(randomBytes, Base64.NO_PADDING);
        // Swapping + and / for - and _ gives the URL-safe alphabet.
        verifier = verifier.replace('+', '-');
        verifier = verifier.replace('/', '_');
        // Without NO_WRAP the encoder ends its text with a newline, which trim removes; 32 random
        // bytes encode to 43 characters.
        return verifier.trim();
    }

    public static String generateCodeVerifier() {
        return generateRandomString(32);
    }

    public static String generateCodeChallenge(String codeVerifier) {
        String code = "";
        try {
            // The verifier's ASCII bytes are hashed; if SHA-256 is unavailable the empty initial
            // value is returned.
            byte[] bytes = codeVerifier.getBytes(StandardCharsets.US_ASCII);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes, 0, bytes.length);
            byte[] digestBytes = messageDigest.digest();
            code = Base64.encodeToString(digestBytes, Base64.NO_PADDING);
            code = code.replace('+', '-');
            code = code.replace('/', '_');
            code = code.trim();
        } catch (NoSuchAlgorithmException e) {
        }
        return code;
    }

}
