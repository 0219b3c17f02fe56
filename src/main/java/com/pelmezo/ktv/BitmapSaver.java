package com.pelmezo.ktv;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a bitmap as a PNG file.
 */
public class BitmapSaver {

    /**
     * Returns false when the bitmap is null or the file cannot be written.
     */
    public static boolean save(Bitmap bitmap, String dir, String fileName) {
        if (bitmap == null) {
            return false;
        }
        File folder = new File(dir);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, fileName))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppLogger.error("BitmapSaver", "save " + fileName + ": " + e);
            return false;
        }
    }
}
