/*
 * Wraps an algorithm and content in a SignatureValue and returns its DER encoding; an exception in
 * either step yields null.
 */
package com.pelmezo.ktv;

public class DerEncoder {
    public static byte[] encodeDer(AlgorithmId algorithm, AsnValue content) {
        try {
            SignatureValue sign = new SignatureValue(algorithm, content);
            return toDerBytes(sign);
        } catch (Exception e) {
            return null;
        }
    }

    public static byte[] toDerBytes(SignatureValue signatureValue) {
        try {
            return signatureValue.getEncoded("DER");
        } catch (Exception e) {
            return null;
        }
    }
}
