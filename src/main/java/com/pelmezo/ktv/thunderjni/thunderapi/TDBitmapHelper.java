package com.pelmezo.ktv.thunderjni.thunderapi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a picture file into a Bitmap.
 */
public class TDBitmapHelper {

    /**
     * @param path       the picture file
     * @param withAlpha  true decodes into ARGB_8888 so transparent pixels stay transparent
     * @return the bitmap, or null when the file is missing or not a picture
     */
    public static Bitmap readBitmap(String path, boolean withAlpha) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (withAlpha) {
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
