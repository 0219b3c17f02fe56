/*
 * Encodes bytes as URL-safe Base64 text on a single line.
 */
package com.pelmezo.ktv;

import android.util.Base64;

public final class Base64Utils {

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }

}
