/*
 * Compresses a sized Bitmap into a byte array using a fixed format and quality, releases the
 * input, and returns the bytes as a BytesResource.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
 * An {@link ResourceTranscoder} that compresses Bitmap data into a byte array.
 */
public class BitmapEncoder implements ResourceTranscoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapEncoder() {
        // Defaults to JPEG at quality 100, the top of the 0 to 100 range that Bitmap.compress
        // takes.
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapEncoder(@NonNull Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Nullable
    @Override
    public SizedValue<byte[]> encode(@NonNull SizedValue<Bitmap> toEncode, @NonNull TranscodeOptions options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        toEncode.get().compress(compressFormat, quality, os);
        // The input is released only after compress has finished writing into os, and the returned
        // array is a copy of the buffer.
        toEncode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
