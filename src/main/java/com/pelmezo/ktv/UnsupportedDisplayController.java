/*
 * Implements DisplayConfig2 as a fallback that never throws: each setter logs a warning and
 * returns -1024, and each getter logs and returns null.
 */
package com.pelmezo.ktv;

import android.util.Log;

/**
 * This class is designed for unsupported platform which provides a non-exception environment
 */

public class UnsupportedDisplayController implements DisplayConfig2
{
    /**
     * Takes the runtime class's simple name, so a subclass logs under its own name.
     */
    public final String tag = getClass().getSimpleName();

    @Override
    public int setDisplayMode(VideoFormat mode) {
        Log.w(tag, "setDisplayMode: unsupported");
        return -1024;
    }

    @Override
    public VideoFormat getDisplayMode() {
        Log.w(tag, "getDisplayMode: unsupported");
        return null;
    }

    @Override
    public int setRotation(ScreenOrientation rotation) {
        Log.w(tag, "setDisplayRotation: unsupported");
        return -1024;
    }

    @Override
    public ScreenOrientation getRotation() {
        Log.w(tag, "getDisplayRotation: unsupported");
        return null;
    }
}
