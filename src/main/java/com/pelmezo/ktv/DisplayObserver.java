package com.pelmezo.ktv;

/**
 * Registered with ScreenLayout to follow the drawing area of the display.
 */
public interface DisplayObserver {
}
