package com.valtaria.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the passwords and tokens kept in the database. The result is deterministic (fixed key
 * and IV), because the allowlist compares encrypted user names with the stored entries.
 */
public class CifradoUtils {
    private static final String TRANSFORMACION = "AES/CBC/PKCS5Padding";
    private static final String FRASE_CLAVE = "t8ONffU4d1p63imvHgbSLGrE3LwMnJOc";
    /**
     * The same IV on every call, so equal text always gives equal output, which the allowlist
     * comparison needs.
     */
    private static final IvParameterSpec IV = new IvParameterSpec(new byte[16]);

    /**
     * Returns Base64 text without line breaks, or null for null.
     */
    public static String cifrar(String texto) {
        if (texto == null) {
            return null;
        }
        try {
            // A new Cipher on each call, since Cipher instances are not thread-safe.
            Cipher cipher = Cipher.getInstance(TRANSFORMACION);
            cipher.init(Cipher.ENCRYPT_MODE, getClave(), IV);
            byte[] cifrado = cipher.doFinal(texto.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on one line, so stored values and allowlist entries compare
            // as plain strings.
            return Base64.encodeToString(cifrado, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // No input text makes this encryption fail. An exception means the provider lacks the
            // transformation, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Inverse of cifrar. Returns null for null, and for text that cifrar did not produce.
     */
    public static String descifrar(String textoCifrado) {
        if (textoCifrado == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMACION);
            cipher.init(Cipher.DECRYPT_MODE, getClave(), IV);
            // Text that is not Base64 throws IllegalArgumentException, and bad padding throws a
            // GeneralSecurityException. Both end in null below.
            byte[] descifrado = cipher.doFinal(Base64.decode(textoCifrado, Base64.NO_WRAP));
            return new String(descifrado, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Log.e(CifradoUtils.class.getName(), "No se ha podido descifrar", e);
            return null;
        }
    }

    /**
     * AES-256 key: the SHA-256 of the key phrase.
     */
    private static SecretKeySpec getClave() throws GeneralSecurityException {
        // Derived on every call. Changing FRASE_CLAVE makes every stored value decrypt to null and
        // stops allowlist entries from matching.
        byte[] clave = MessageDigest.getInstance("SHA-256").digest(FRASE_CLAVE.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(clave, "AES");
    }
}
