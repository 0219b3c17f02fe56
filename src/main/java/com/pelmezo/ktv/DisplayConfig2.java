package com.pelmezo.ktv;

/**
 * Rotation and output format of one display.
 */
public interface DisplayConfig2 {

    ScreenOrientation getRotation();

    int setRotation(ScreenOrientation rotation);

    VideoFormat getDisplayMode();

    int setDisplayMode(VideoFormat mode);
}
