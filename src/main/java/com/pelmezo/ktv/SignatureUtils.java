package com.pelmezo.ktv;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * Signs a request with the control unit's ECDSA private key (Base64 PKCS#8), SHA-256.
 */
public class SignatureUtils {
    /**
     * The signature in Base64 without line breaks; null when the key can't be read or signing
     * fails.
     */
    public static String sign(byte[] data, String privateKeyBase64) {
        try {
            PrivateKey key = KeyFactory.getInstance("EC")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKeyBase64, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            signature.update(data);
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            DebugLog.error("SignatureUtils", "sign failed: " + e.getMessage());
            return null;
        }
    }
}
