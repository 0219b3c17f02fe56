package com.pelmezo.ktv;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image with the given radius (RenderScriptBlurHelper). Where
 * the engine cannot run, the image is left as it is.
 */
public class ImageBlurTransformation extends BitmapTransformation {
    private static final String ID = "com.pelmezo.ktv.ImageBlurTransformation";
    public final int radius;

    public ImageBlurTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap input = toTransform.getConfig() == Bitmap.Config.ARGB_8888 ? toTransform : toTransform.copy(Bitmap.Config.ARGB_8888, false);
        Bitmap output = pool.get(input.getWidth(), input.getHeight(), Bitmap.Config.ARGB_8888);
        BlurEngine engine = new RenderScriptBlurHelper();
        try {
            // ScriptIntrinsicBlur takes radii from 1 to 25.
            if (!engine.init(AppContext.getContext(), input, Math.max(1, Math.min(25, radius)))) {
                pool.put(output);
                return toTransform;
            }
            engine.blur(input, output);
        } finally {
            engine.release();
        }
        return output;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ImageBlurTransformation && ((ImageBlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }
}
