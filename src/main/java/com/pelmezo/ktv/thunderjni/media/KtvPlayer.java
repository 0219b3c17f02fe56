package com.pelmezo.ktv.thunderjni.media;

/**
 * The box's native decoder library.
 */
public class KtvPlayer {
    /** Initialises the native decoders. */
    public static native void native_init();
}
