package com.pelmezo.ktv;

import android.util.Base64;

import java.security.PrivateKey;

import javax.crypto.Cipher;

/**
 * Encrypts text with a private key (RSA, PKCS#1 padding), for the voice service to check with the
 * public one.
 */
public class CipherUtil {
    /**
     * Base64 without line breaks; null when the key or the text is missing or encryption fails.
     */
    public static String encrypt(PrivateKey key, String text) {
        if (key == null || text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            DebugLog.error("CipherUtil", "encrypt failed: " + e.getMessage());
            return null;
        }
    }
}
