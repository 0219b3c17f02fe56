/*
 * Sends an encode request to the encoder for its format; QR_CODE is the only format handled.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;

import java.util.Map;

public class BarcodeEncoder{

    public Bitmap encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws KtvCheckedException0 {

        switch (format) {
            case QR_CODE:
                return new QrCodeEncoder().encode(contents, format, width, height, hints);
            default:
                // Every format other than QR_CODE ends here with an unchecked
                // IllegalArgumentException.
                throw new IllegalArgumentException("No encoder available for format " + format);
        }
    }
}
