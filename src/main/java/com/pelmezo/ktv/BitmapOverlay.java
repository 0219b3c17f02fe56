package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.File;

/**
 * Draws a picture (e.g. a QR code) onto a background image file at a given place, and saves the
 * result as a PNG file.
 */
public class BitmapOverlay {
    private static final String TAG = "BitmapOverlay";

    /**
     * The background is drawn unscaled; without a readable background the top picture alone is
     * returned.
     */
    public static Bitmap overlay(int x, int y, String bgPath, Bitmap top) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inMutable = true;
        Bitmap bg = bgPath == null ? null : BitmapFactory.decodeFile(bgPath, options);
        if (bg == null) {
            AppLogger.error(TAG, "no background " + bgPath);
            return top;
        }
        if (top != null) {
            new Canvas(bg).drawBitmap(top, x, y, null);
        }
        return bg;
    }

    public static boolean save(Bitmap bitmap, String path) {
        File file = new File(path);
        return BitmapSaver.save(bitmap, file.getParent(), file.getName());
    }
}
