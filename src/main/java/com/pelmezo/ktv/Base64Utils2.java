/*
 * Decodes a Base64 string into raw bytes with Android's Base64 class.
 */
package com.pelmezo.ktv;

import android.util.Base64;

public final class Base64Utils2 {

    // 10 = URL_SAFE | NO_WRAP
    public static byte[] decode(String base64Str) {
        return Base64.decode(base64Str, 10);
    }
}
