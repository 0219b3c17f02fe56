package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap helpers for the screens that show pictures turned with a rotated VGA screen.
 */
public class BitmapUtils {

    /**
     * The bitmap turned by degrees; with recycle the source is let go once turned. Null stays null.
     */
    public static Bitmap rotateBitmap(Bitmap source, float degrees, boolean recycle) {
        if (source == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        if (recycle && rotated != source) {
            source.recycle();
        }
        return rotated;
    }
}
