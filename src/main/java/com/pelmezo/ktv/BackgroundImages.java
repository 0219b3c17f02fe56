/*
 * Keeps five bitmaps (top, bottom, left, right, default) in one shared instance made on the first
 * getInstance call. The getters only return the public fields, which stay null until other code
 * assigns them.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;

public class BackgroundImages {
    public Bitmap topBitmap, bottomBitmap, leftBitmap, rightBitmap,defaultBitmap;

    /**
     * Public, so code can also read or replace it without getInstance.
     */
    public static BackgroundImages instance;

    public static BackgroundImages getInstance() {
        if (instance == null) {
            synchronized (BackgroundImages.class) {
                if (instance == null) {
                    instance = new BackgroundImages();
                }
            }
        }
        return instance;
    }

    public Bitmap getBottomBitmap() {
        return bottomBitmap;
    }

    public Bitmap getLeftBitmap() {
        return leftBitmap;
    }

    public Bitmap getRightBitmap() {
        return rightBitmap;
    }

    public Bitmap getTopBitmap() {
        return topBitmap;
    }

    public Bitmap getDefaultBitmap(){
        return defaultBitmap;
    }

}
