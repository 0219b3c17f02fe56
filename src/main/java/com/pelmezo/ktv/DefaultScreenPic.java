package com.pelmezo.ktv;

import android.graphics.Bitmap;

import com.pelmezo.biz_main.R;

/**
 * The screensaver's own picture, shown while the venue's pictures can't be had. Made once; once a
 * venue picture shows again it is let go.
 */
public class DefaultScreenPic {
    public static Bitmap bitmap;

    public static synchronized Bitmap getBitmap() {
        if (bitmap == null) {
            bitmap = ResUtils.loadBitmap(R.drawable.main_screen_saver_default);
        }
        return bitmap;
    }

    /**
     * A venue picture is in use.
     */
    public static synchronized void clear() {
        bitmap = null;
    }
}
