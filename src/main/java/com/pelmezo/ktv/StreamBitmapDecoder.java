/*
 * Decodes a Bitmap from an InputStream by wrapping the stream in layers before handing it to the
 * Downsampler. A RecyclableBufferedInputStream provides buffering, an ExceptionCatchingInputStream
 * records read errors instead of throwing them, and a MarkEnforcingInputStream wraps both. The
 * nested callback fixes the buffer's mark limit once bounds are read. After decoding, it rethrows
 * any recorded read error and returns the bitmap to the pool first.
 */
package com.pelmezo.ktv;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * 用于从{@link InputStream}中获取{@link Bitmap}的ResourceDecoder
 */
public class StreamBitmapDecoder implements ResourceDecoder<InputStream, Bitmap> {
    public final Downsampler downsampler;
    public final ArrayPool byteArrayPool;

    public StreamBitmapDecoder(Downsampler downsampler, ArrayPool byteArrayPool) {
        this.downsampler = downsampler;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        return downsampler.handles(source);
    }

    @Override
    public SizedValue<Bitmap> decode(@NonNull InputStream source, int width, int height,
                                     @NonNull Options options) throws IOException {
        final RecyclableBufferedInputStream bufferedStream;
        final boolean ownsBufferedStream;

        // A stream that is already buffered is reused and belongs to the caller, so it is not
        // released here.
        if (source instanceof RecyclableBufferedInputStream) {
            bufferedStream = (RecyclableBufferedInputStream) source;
            ownsBufferedStream = false;
        } else {
            // A new buffered stream takes its buffer from the array pool, so this method must
            // release it.
            bufferedStream = new RecyclableBufferedInputStream(source, byteArrayPool);
            ownsBufferedStream = true;
        }

        //异常捕捉输入流，读取时的异常稍后通过它取出
        ExceptionCatchingInputStream exceptionStream =
                ExceptionCatchingInputStream.obtain(bufferedStream);

        MarkEnforcingInputStream markEnforcingStream = new MarkEnforcingInputStream(exceptionStream);
        // Receives both the buffered stream and the exception-catching stream so it can act on
        // each during decoding.
        BitmapReaderCallback callbacks = new BitmapReaderCallback(bufferedStream, exceptionStream);
        try {
            return downsampler.decode(markEnforcingStream, width, height, options, callbacks);
        } finally {
            // Runs whether decoding succeeds or throws, so the wrapper is always released.
            exceptionStream.release();
            // Only the stream created in this method is released; a stream passed in stays open
            // for its owner.
            if (ownsBufferedStream) {
                bufferedStream.release();
            }
        }
    }

    public static class BitmapReaderCallback implements Downsampler.DecodeCallbacks {

        public final RecyclableBufferedInputStream exceptionStream;
        public final ExceptionCatchingInputStream exceptionBuffer;

        public BitmapReaderCallback(
                RecyclableBufferedInputStream exceptionStream,
                ExceptionCatchingInputStream exceptionBuffer) {
            this.exceptionStream = exceptionStream;
            this.exceptionBuffer = exceptionBuffer;
        }

        @Override
        public void onObtainBounds() {
            // Called once bounds are known, before the full decode.
            exceptionStream.fixMarkLimit();
        }

        @Override
        public void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) throws IOException {
            // If reading failed, return the bitmap to the pool and rethrow the exception.
            IOException exception = exceptionBuffer.getException();
            if (exception != null) {
                // The decoded bitmap may be null. A non-null one goes back to the pool so it can
                // be reused even though the decode is failing.
                if (downsampled != null) {
                    bitmapPool.put(downsampled);
                }
                throw exception;
            }
        }
    }
}
