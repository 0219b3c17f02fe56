/*
 * Holds a bitmap with an associated key and a timestamp; all three fields are final and set once
 * by the constructor.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;

public class BitmapEntry {
    public final Bitmap bitmap;
    public final Object key;
    public final long timestamp;

    public BitmapEntry(int w, Bitmap bitmap, Object key, long timestamp) {
        this.bitmap = bitmap;
        this.key = key;
        this.timestamp = timestamp;

    }
}
