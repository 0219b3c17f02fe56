/*
 * Applies a Bitmap transformation to Drawables. The drawable is drawn into a bitmap from the
 * loader's pool, and the wrapped transformation runs on that bitmap. A changed result is wrapped
 * back as a drawable resource. Equality, hash code and disk cache key all come from the wrapped
 * transformation alone.
 */
package com.pelmezo.ktv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class DrawableBitmapTransformation implements ResourceTransform<Drawable> {
    public final ResourceTransform<Bitmap> bitmapTransformation;
    /**
     * When true, a drawable that cannot be turned into a bitmap raises IllegalArgumentException
     * instead of being returned untouched.
     */
    public final boolean isRequired;

    public DrawableBitmapTransformation(ResourceTransform<Bitmap> bitmapTransformation, boolean isRequired) {
        this.bitmapTransformation = bitmapTransformation;
        this.isRequired = isRequired;
    }

    public ResourceTransform<BitmapDrawable> asBitmapTransformation() {
        // Unchecked cast of this same object, which works on Drawables but is typed here as a
        // BitmapDrawable transformation.
        return (ResourceTransform<BitmapDrawable>) (ResourceTransform) this;
    }

    @NonNull
    @Override
    public SizedValue<Drawable> transform(@NonNull Context context, @NonNull SizedValue<Drawable> resource, int outWidth, int outHeight) {
        BitmapRecyclePool bitmapPool = ImageLoader.get(context).getBitmapPool();
        Drawable drawable = resource.get();

        SizedValue<Bitmap> bitmapResource = DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
        if (bitmapResource != null) {
            SizedValue<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource, outWidth, outHeight);
            // An equal result means the transformation left the bitmap as it was, so recycle is
            // called on it and the original drawable resource is returned.
            if (!transformed.equals(bitmapResource)) {
                return wrapDrawable(context, transformed);
            } else {
                transformed.recycle();
                return resource;
            }
        }

        if (!isRequired) {
            return resource;
        }
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
    }

    @Override
    public boolean equals(Object o) {
        // isRequired is not compared, so two instances that differ only in it are equal and hash
        // alike.
        if (o instanceof DrawableBitmapTransformation) {
            DrawableBitmapTransformation other = (DrawableBitmapTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return bitmapTransformation.hashCode();
    }

    public final SizedValue<Drawable> wrapDrawable(Context context, SizedValue<Bitmap> resource) {
        return (SizedValue<Drawable>) (SizedValue) BitmapDrawableWrapper.obtain(context.getResources(), resource);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        bitmapTransformation.updateDiskCacheKey(messageDigest);
    }
}
