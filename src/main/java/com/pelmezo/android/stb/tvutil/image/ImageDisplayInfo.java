package com.pelmezo.android.stb.tvutil.image;

/**
 * How a picture fills its box.
 */
public class ImageDisplayInfo {
    /**
     * Stretched to the box; a 0 width or height is the picture's own. 0: the callers that pass a
     * 0x0 box with type 0 (OperateCodeManager, TvQrService) mean the picture at its own size.
     */
    public static final int FIT_XY = 0;
    /** Drawn at its own size. */
    public static final int KEEP_SRC = 1;
    /** Scaled so that its longer side fits the box. */
    public static final int FIT_LONG = 2;
    /** Scaled so that its shorter side fills the box. */
    public static final int FIT_SHORT = 3;
}
