package com.pelmezo.ktv;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap into another of the same size: init for a bitmap and radius, blur, then release.
 */
public interface BlurEngine {
    /**
     * Returns false when the engine cannot run on this device.
     */
    boolean init(Context context, Bitmap bitmap, float radius);

    void release();

    void blur(Bitmap inputBitmap, Bitmap outputBitmap);
}
