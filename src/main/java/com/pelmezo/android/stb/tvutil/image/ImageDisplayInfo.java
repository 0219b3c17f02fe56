package com.pelmezo.android.stb.tvutil.image;

/**
 * How a picture fills its box.
 */
public class ImageDisplayInfo {
    /** Drawn at its own size. */
    public static final int KEEP_SRC = 0;
    /** Stretched to the box. */
    public static final int FIT_XY = 1;
    /** Scaled so that its longer side fits the box. */
    public static final int FIT_LONG = 2;
    /** Scaled so that its shorter side fills the box. */
    public static final int FIT_SHORT = 3;
}
