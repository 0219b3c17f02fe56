/*
 * Mutable playback settings; the defaults are frame rate 25, speed 1 and no retries.
 */
package com.pelmezo.ktv;

public class PlaybackConfig {
    public int bufferCount;
    public int bufferSize;
    public int frameRate = 25;
    public int speed = 1;
    public int retryCount = 0;
}
