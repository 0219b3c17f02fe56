package com.pelmezo.ktv;

import android.graphics.Bitmap;

/**
 * The picture the screensaver shows when the venue has none; loaded on first use and dropped when
 * a real picture takes over.
 */
public class DefaultScreenPic {
    public static Bitmap bitmap;

    public static synchronized Bitmap getBitmap() {
        if (bitmap == null) {
            bitmap = ResUtils.loadBitmap(R.drawable.screen_saver_default);
        }
        return bitmap;
    }

    public static synchronized void clear() {
        bitmap = null;
    }
}
