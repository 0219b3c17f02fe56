package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 图片解码器
 **/
public abstract class BitmapDecoder<T> {
    /**
     * When width and height are both positive, decoding takes two passes: a bounds-only pass, then
     * a decode with inSampleSize. If either is 0 or negative, there is one full-size decode.
     */
    @Nullable
    public final Bitmap decode(T t, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // If we have to resize this image, first get the natural bounds.
        options.inJustDecodeBounds = width > 0 && height > 0;
        // 通过RGB_565 降低内存占用
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = decodeWithOptions(t, options);
        // In the bounds pass, BitmapFactory returns null and only fills outWidth and outHeight.
        if (!options.inJustDecodeBounds) {
            return bitmap;
        }
        // Find the correct scale value.
        options.inSampleSize = InSampleSizeCalculator.INSTANCE.calculateInSampleSize(options, width, height);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // The same t is decoded a second time, so implementations must be able to read their
        // source twice.
        return decodeWithOptions(t, options);
    }

    @Nullable
    public abstract Bitmap decodeWithOptions(T t, @NotNull BitmapFactory.Options opts);
}
