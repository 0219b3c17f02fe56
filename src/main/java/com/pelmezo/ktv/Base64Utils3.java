/*
 * Decodes a Base64 string into bytes by streaming it through the shared decoder into an in-memory
 * buffer. Any decoding failure is rethrown as a DecoderException.
 */
package com.pelmezo.ktv;

import java.io.ByteArrayOutputStream;

/**
 * Base64 解码工具.
 */
public class Base64Utils3 {
    /** decoder instance */
    public static final StreamWriter decoder = new Base64StreamCodec();
    /**
     * 解码
     */
    public static byte[] decode(String s) {
        // Every 4 input characters give at most 3 bytes, so a 100-character string presizes the
        // buffer to 75 bytes.
        int estimatedDecodedSize = (s.length() / 4) * 3;
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(estimatedDecodedSize);
        try {
            decoder.writeTo(s, decoded);
        } catch (Exception e) {
            throw new DecoderException("unable to decode base64 string: " + e.getMessage(), e);
        }
        return decoded.toByteArray();
    }
}
