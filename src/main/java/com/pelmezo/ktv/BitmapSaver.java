package com.pelmezo.ktv;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a PNG file.
 */
public class BitmapSaver {
    private static final String TAG = "BitmapSaver";

    /**
     * Returns false (and logs) when the file cannot be written.
     */
    public static boolean save(Bitmap bitmap, String dir, String fileName) {
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger3.err(TAG, "save " + file + " failed: " + e.getMessage());
            return false;
        }
    }
}
