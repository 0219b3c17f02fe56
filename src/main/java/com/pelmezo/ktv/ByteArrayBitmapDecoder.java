/*
 * Decodes an in-memory byte array into an Android Bitmap using caller-supplied BitmapFactory
 * options, through one shared INSTANCE.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ByteArrayBitmapDecoder extends BitmapDecoder<byte[]> {

    public static final ByteArrayBitmapDecoder INSTANCE = new ByteArrayBitmapDecoder();

    @Nullable
    @Override
    public Bitmap decodeWithOptions(@NotNull byte[] data, @NotNull BitmapFactory.Options ops) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(ops, "ops");

        // Decodes the whole array from offset 0 and returns null when the bytes cannot be decoded
        // as an image.
        return BitmapFactory.decodeByteArray(data, 0, data.length, ops);
    }


}
