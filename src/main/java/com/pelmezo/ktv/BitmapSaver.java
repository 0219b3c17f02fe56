package com.pelmezo.ktv;

import android.graphics.Bitmap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a PNG file.
 */
public class BitmapSaver {
    private static final String TAG = "BitmapSaver";

    /**
     * False when the bitmap is null or the file cannot be written.
     */
    public static boolean save(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(dir, fileName);
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        } catch (IOException e) {
            AppLogger.error(TAG, "save " + file + " " + e.getMessage());
            return false;
        }
    }
}
