/*
 * Decodes an image file at a given path into a Bitmap with caller-supplied BitmapFactory options,
 * through one shared instance. Null arguments fail the Kotlin checks; an undecodable file, or
 * inJustDecodeBounds, yields null.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileBitmapDecoder extends BitmapDecoder<String> {
    public static final FileBitmapDecoder instance = new FileBitmapDecoder();

    @Override
    @Nullable
    public Bitmap decodeWithOptions(@NotNull String data, @NotNull BitmapFactory.Options ops) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ops, "ops");
        Bitmap decodeFile = BitmapFactory.decodeFile(data, ops);
        return decodeFile;
    }
}
