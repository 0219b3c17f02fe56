/*
 * Derives a key from a password with PBKDF2 through the JCA SecretKeyFactory, using HMAC-SHA1 by
 * default or HMAC-SHA256 on request.
 */
package com.pelmezo.ktv;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class Pbkdf2Helper {
    public static final String algorithm = "PBKDF2";

    public Pbkdf2Helper() {
    }

    public static byte[] derivePbkdf2(char[] password, byte[] salt, int iterations, int keyLength, boolean useSha256) {
        try {
            // keyLength is in bits, so 256 yields a 32-byte result; the unchecked exceptions
            // thrown by PBEKeySpec's own argument checks are not caught here.
            PBEKeySpec spec = new PBEKeySpec(password, salt, iterations, keyLength);
            SecretKeyFactory factory;
            if (useSha256) {
                factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            } else {
                factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            }

            return factory.generateSecret(spec).getEncoded();
        } catch (NoSuchAlgorithmException e) {
            ErrorLogger.error("PBKDF2", "pbkdf exception : " + e.getMessage());
        } catch (InvalidKeySpecException e) {
            ErrorLogger.error("PBKDF2", "pbkdf exception : " + e.getMessage());
        }

        // Reached only after a missing algorithm or an invalid key spec has been logged; callers
        // must treat an empty array as failure.
        return new byte[0];
    }

    public static byte[] derivePbkdf2(char[] password, byte[] salt, int iterations, int keyLength) {
        return derivePbkdf2(password, salt, iterations, keyLength, false);
    }
}
