/*
 * Chooses a power-of-two bitmap sample size from the decoded bounds held in BitmapFactory.Options
 * and the requested width and height. A non-positive requested dimension, or an image already
 * within both limits, gives 1.
 */
package com.pelmezo.ktv;

import android.graphics.BitmapFactory;

import org.jetbrains.annotations.NotNull;

public final class InSampleSizeCalculator {

    public static final InSampleSizeCalculator INSTANCE = new InSampleSizeCalculator();

        public final int calculateInSampleSize(@NotNull android.graphics.BitmapFactory.Options options, int reqWidth, int reqHeight) {
            int candidate;
            int sampleSize;
            int height = options.outHeight;
            int width = options.outWidth;
            // The Pair only repackages the bounds; pairHeight and pairWidth equal outHeight and
            // outWidth.
            kotlin.Pair heightAndWidth = kotlin.TuplesKt.to(height, width);
            int pairHeight = ((Number) heightAndWidth.getFirst()).intValue();
            int pairWidth = ((Number) heightAndWidth.getSecond()).intValue();
            if (reqHeight > 0 && reqWidth > 0) {
                sampleSize = 1;
                if (pairHeight > reqHeight || pairWidth > reqWidth) {
                    // Example: height 1000, width 2000, request 100x100 gives halves 500 and 1000;
                    // candidates 1, 2 and 4 pass, and 8 gives 500/8 = 62 < 100, so 8 is returned
                    // and 1000/8 = 125 still covers the request.
                    int halfHeight = pairHeight / 2;
                    int halfWidth = pairWidth / 2;

                    candidate = 1;

                    // largest power of two that keeps both halves at least the requested size
                    while (true) {
                        // sampleSize takes each candidate before the test, so the returned value
                        // is the first candidate at which either half falls below the request.
                        sampleSize = candidate;
                        if (halfHeight / candidate < reqHeight || halfWidth / candidate < reqWidth) {
                            break;
                        }

                        candidate *= 2;
                    }
                }
            } else {
                sampleSize = 1;
            }

            return sampleSize;
        }
    }
