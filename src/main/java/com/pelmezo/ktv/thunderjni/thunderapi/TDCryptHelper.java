package com.pelmezo.ktv.thunderjni.thunderapi;

/**
 * Decrypts the encrypted lyric, score and draw files with the box's native key.
 */
public class TDCryptHelper {

    /** The plain bytes, or null when the native side cannot decrypt them. */
    public byte[] decryptFullBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        return TDDecryptFullBytes(data);
    }

    private static native byte[] TDDecryptFullBytes(byte[] data);
}
