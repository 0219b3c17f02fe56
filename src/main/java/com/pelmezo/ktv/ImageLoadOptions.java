package com.pelmezo.ktv;

/**
 * Options for one ImageLoader2 load. A loopCount other than 0 loads the model as a GIF played that
 * many times.
 */
public class ImageLoadOptions {
    public int loopCount;
}
